// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A type known by its name only: the built-in types, and the types of streams and tables.
 */
public class BPredefinedType implements Type {
    private final String name;

    public BPredefinedType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
