// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A named error type. An error of this type, or of a type with this one on its parent chain,
 * belongs to it.
 */
public class BErrorType implements Type {
    private final String typeName;
    private final Type parentType;

    /**
     * @param parentType the error type this one is a subtype of, or null for a root error type
     */
    public BErrorType(String typeName, Type parentType) {
        this.typeName = typeName;
        this.parentType = parentType;
    }

    public Type getParentType() {
        return parentType;
    }

    @Override
    public String getName() {
        return typeName;
    }
}
