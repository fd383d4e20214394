// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A type made of a fixed set of values; a value belongs to it when it equals one of them.
 */
public class BFiniteType implements Type {
    private final String originalName;
    private final Set<Object> valueSpace;

    public BFiniteType(String typeName, String originalName, Set<Object> valueSpace, int typeFlags) {
        this.originalName = originalName;
        this.valueSpace = Collections.unmodifiableSet(new LinkedHashSet<>(valueSpace));
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }

    @Override
    public String getName() {
        return originalName;
    }
}
