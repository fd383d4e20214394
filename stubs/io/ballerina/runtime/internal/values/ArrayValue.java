// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

/**
 * A list value that can be frozen.
 */
public interface ArrayValue {
    Type getType();

    int size();

    /**
     * The element at the index: bytes come back as Integer (0..255), strings as BString.
     */
    Object get(long index);

    /**
     * A copy of the bytes of a byte[].
     */
    byte[] getBytes();

    /**
     * The text of each element of a string[].
     */
    String[] getStringArray();

    boolean isFrozen();

    /**
     * Freezes this value and every map and array in it.
     */
    void freezeDirect();
}
