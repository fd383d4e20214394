// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/**
 * A mapping value (map or record) that can be frozen.
 */
public interface MapValue<K, V> extends Map<K, V> {
    Type getType();

    boolean isFrozen();

    /**
     * Freezes this value and every map and array in it.
     */
    void freezeDirect();
}
