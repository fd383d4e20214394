// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * A list value. It holds a byte[] as bytes, a string[] as strings, and any other array as
 * values. It keeps the Java array it is given.
 */
public class ArrayValueImpl implements ArrayValue {
    private final Type type;
    private final byte[] byteValues;
    private final BString[] stringValues;
    private final Object[] refValues;
    private boolean frozen;

    /**
     * A byte[]; when readonly, a frozen byte[] &amp; readonly.
     */
    public ArrayValueImpl(byte[] values, boolean readonly) {
        this(new BArrayType(PredefinedTypes.TYPE_BYTE, -1, readonly, 6), values, null, null);
    }

    /**
     * A string[]; when readonly, a frozen string[] &amp; readonly.
     */
    public ArrayValueImpl(BString[] values, boolean readonly) {
        this(new BArrayType(PredefinedTypes.TYPE_STRING, -1, readonly, 6), null, values, null);
    }

    /**
     * An array of any other element type; frozen when the type is read-only.
     */
    public ArrayValueImpl(Object[] values, BArrayType type) {
        this(type, null, null, values);
    }

    private ArrayValueImpl(BArrayType type, byte[] byteValues, BString[] stringValues, Object[] refValues) {
        this.type = type;
        this.byteValues = byteValues;
        this.stringValues = stringValues;
        this.refValues = refValues;
        this.frozen = type.isReadOnly();
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int size() {
        if (byteValues != null) {
            return byteValues.length;
        }
        return stringValues != null ? stringValues.length : refValues.length;
    }

    @Override
    public Object get(long index) {
        if (index < 0 || index >= size()) {
            throw new ErrorValue(StringUtils.fromString(
                    "array index out of range: index: " + index + ", size: " + size()));
        }
        int i = (int) index;
        if (byteValues != null) {
            return byteValues[i] & 0xFF;
        }
        return stringValues != null ? stringValues[i] : refValues[i];
    }

    /**
     * A copy of the bytes. An array of values gives its elements as bytes when each is an int in
     * 0..255.
     */
    @Override
    public byte[] getBytes() {
        if (byteValues != null) {
            return byteValues.clone();
        }
        byte[] bytes = new byte[size()];
        for (int i = 0; i < bytes.length; i++) {
            Object element = get(i);
            if (!TypeChecker.checkIsType(element, PredefinedTypes.TYPE_BYTE)) {
                throw new ErrorValue(StringUtils.fromString("not a byte array: " + type.getName()));
            }
            bytes[i] = (byte) ((Number) element).intValue();
        }
        return bytes;
    }

    /**
     * The text of each element. An array of values gives it when each element is a string.
     */
    @Override
    public String[] getStringArray() {
        String[] strings = new String[size()];
        for (int i = 0; i < strings.length; i++) {
            Object element = get(i);
            if (!(element instanceof BString)) {
                throw new ErrorValue(StringUtils.fromString("not a string array: " + type.getName()));
            }
            strings[i] = ((BString) element).getValue();
        }
        return strings;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
        if (refValues != null) {
            for (Object value : refValues) {
                if (value instanceof MapValue) {
                    ((MapValue<?, ?>) value).freezeDirect();
                } else if (value instanceof ArrayValue) {
                    ((ArrayValue) value).freezeDirect();
                }
            }
        }
    }
}
