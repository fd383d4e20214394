// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * An object type. Its objects are the ones that carry this very type.
 */
public class BObjectType implements Type {
    private final String typeName;

    public BObjectType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getName() {
        return typeName;
    }
}
