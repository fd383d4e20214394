// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A map type with a constraint on its values. The read-only flag is accepted but not used: only
 * read-only array types are checked for it here.
 */
public class BMapType implements Type {
    private final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public String getName() {
        return "map<" + constraint.getName() + ">";
    }
}
