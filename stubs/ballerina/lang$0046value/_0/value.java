// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.Map;

/**
 * Functions of lang.value.
 */
public class value {
    private value() {
    }

    /**
     * A frozen deep copy of the value. Frozen maps and arrays, strings, numbers, booleans, nil and
     * errors are returned as they are. A byte[] becomes a byte[] &amp; readonly, a string[] a
     * string[] &amp; readonly, any other array a read-only array of the same element type, and a
     * map a frozen map of the same type.
     */
    public static Object cloneReadOnly(Strand strand, Object v) {
        if (v instanceof MapValue) {
            MapValue<?, ?> map = (MapValue<?, ?>) v;
            if (map.isFrozen()) {
                return map;
            }
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(map.getType());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        if (!(v instanceof ArrayValue) || ((ArrayValue) v).isFrozen()) {
            return v;
        }
        ArrayValue array = (ArrayValue) v;
        Type elementType = ((BArrayType) array.getType()).getElementType();
        if (elementType == PredefinedTypes.TYPE_BYTE) {
            return new ArrayValueImpl(array.getBytes(), true);
        }
        if (elementType == PredefinedTypes.TYPE_STRING) {
            String[] strings = array.getStringArray();
            BString[] values = new BString[strings.length];
            for (int i = 0; i < strings.length; i++) {
                values[i] = StringUtils.fromString(strings[i]);
            }
            return new ArrayValueImpl(values, true);
        }
        Object[] values = new Object[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = cloneReadOnly(strand, array.get(i));
        }
        ArrayValueImpl copy = new ArrayValueImpl(values, new BArrayType(elementType, -1, true, 6));
        copy.freezeDirect();
        return copy;
    }

    /**
     * The value as text. A typedesc gives the name of its type, a string itself, nil "", maps and
     * arrays their JSON text, an error its message, anything else its Java text.
     */
    public static BString toString(Strand strand, Object v) {
        if (v instanceof TypedescValue) {
            return StringUtils.fromString(((TypedescValue) v).getDescribingType().getName());
        }
        if (v instanceof BString) {
            return (BString) v;
        }
        if (v == null) {
            return StringUtils.fromString("");
        }
        if (v instanceof MapValue || v instanceof ArrayValue) {
            return StringUtils.fromString(StringUtils.getJsonString(v));
        }
        if (v instanceof BError) {
            return ((BError) v).getErrorMessage();
        }
        return StringUtils.fromString(String.valueOf(v));
    }
}
