// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.LinkedHashMap;

/**
 * A mapping value keyed by BString, in insertion order. Once frozen, put and remove throw.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue type) {
        this(type.getDescribingType());
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    /**
     * Stores without the freeze check.
     */
    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    /**
     * Stores each key-value entry, without the freeze check.
     */
    @SuppressWarnings("unchecked")
    protected void populateInitialValues(BMapInitialValueEntry[] entries) {
        // Spread-field entries are skipped here, unlike the runtime, which copies their fields in.
        for (BMapInitialValueEntry entry : entries) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry) {
                MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
                putValue((K) keyValue.key, (V) keyValue.value);
            }
        }
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        // Only the flag is set here; the runtime also makes the value's type read-only.
        frozen = true;
        for (V value : values()) {
            if (value instanceof MapValue) {
                ((MapValue<?, ?>) value).freezeDirect();
            } else if (value instanceof ArrayValue) {
                ((ArrayValue) value).freezeDirect();
            }
        }
    }
}
