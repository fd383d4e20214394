// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.utils;

import com.google.gson.stream.JsonWriter;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Map;

/**
 * String values, and the JSON text of json values.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The string value of a Java string; null stays null.
     */
    public static BString fromString(String s) {
        // Every string becomes a BmpStringValue here, unlike the runtime, which builds a different
        // string value class when the text holds characters outside the Basic Multilingual Plane.
        return s == null ? null : new BmpStringValue(s);
    }

    /**
     * The JSON text of a json value: maps as objects, arrays as arrays, strings quoted, numbers,
     * booleans and null as themselves. Written with Gson.
     */
    public static String getJsonString(Object json) {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            writer.setLenient(true);
            writer.setHtmlSafe(false);
            writer.setSerializeNulls(true);
            write(writer, json);
        } catch (IOException e) {
            throw new ErrorValue(fromString("failed to write JSON: " + e.getMessage()));
        }
        return out.toString();
    }

    private static void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof BString) {
            writer.value(((BString) value).getValue());
        } else if (value instanceof Long || value instanceof Integer) {
            writer.value(((Number) value).longValue());
        } else if (value instanceof Double || value instanceof BigDecimal) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((boolean) (Boolean) value);
        } else if (value instanceof MapValue) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                writer.name(key instanceof BString ? ((BString) key).getValue() : String.valueOf(key));
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            writer.beginArray();
            for (int i = 0; i < array.size(); i++) {
                write(writer, array.get(i));
            }
            writer.endArray();
        } else {
            throw new ErrorValue(fromString("'" + TypeChecker.getType(value).getName()
                    + "' value cannot be converted to 'json'"));
        }
    }
}
