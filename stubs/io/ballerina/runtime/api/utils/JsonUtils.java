// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Map;

/**
 * JSON text to json values. Parsing hands on to Gson, in its strict mode.
 */
public final class JsonUtils {
    private static final TypeAdapter<JsonElement> ELEMENT_ADAPTER = new Gson().getAdapter(JsonElement.class);

    private JsonUtils() {
    }

    /**
     * Objects become maps of json, arrays become json[], strings become string values, integral
     * numbers Long (BigDecimal when too large), other numbers Double. Malformed text is an error.
     */
    public static Object parse(String text) {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(false);
            JsonElement element = ELEMENT_ADAPTER.read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new ErrorValue(StringUtils.fromString("failed to parse JSON: more than one value"));
            }
            return toValue(element);
        } catch (IOException | JsonParseException | IllegalStateException e) {
            throw new ErrorValue(StringUtils.fromString("failed to parse JSON: " + e.getMessage()));
        }
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            MapValueImpl<BString, Object> map =
                    new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(StringUtils.fromString(entry.getKey()), toValue(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = (JsonArray) element;
            Object[] values = new Object[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = toValue(array.get(i));
            }
            return new ArrayValueImpl(values, new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6));
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return StringUtils.fromString(primitive.getAsString());
        }
        String number = primitive.getAsString();
        if (number.indexOf('.') < 0 && number.indexOf('e') < 0 && number.indexOf('E') < 0) {
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                // too large for an int: kept exact as a decimal
                return new BigDecimal(number);
            }
        }
        // Numbers with a fraction or an exponent become a Double, which is a float, in this stub.
        // Ballerina's JSON parsing gives a decimal for them instead.
        return Double.parseDouble(number);
    }
}
