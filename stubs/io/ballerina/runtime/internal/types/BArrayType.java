// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * An array type. The size, the type flags, the filler flag and the dimension count are accepted
 * but not used: every array here is open.
 */
public class BArrayType implements Type {
    private Type elementType;
    private final boolean readonly;

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        this.elementType = elementType;
        this.readonly = readonly;
    }

    /**
     * The element type is set later with setElementType.
     */
    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        this.readonly = readonly;
    }

    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String getName() {
        return (elementType == null ? "" : elementType.getName()) + "[]";
    }
}
