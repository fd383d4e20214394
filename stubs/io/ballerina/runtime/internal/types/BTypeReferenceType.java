// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A named type that stands for another one.
 */
public class BTypeReferenceType implements Type {
    private final String typeName;
    private final Type referredType;

    public BTypeReferenceType(String typeName, Type referredType) {
        this.typeName = typeName;
        this.referredType = referredType;
    }

    public Type getReferredType() {
        return referredType;
    }

    @Override
    public String getName() {
        return typeName;
    }
}
