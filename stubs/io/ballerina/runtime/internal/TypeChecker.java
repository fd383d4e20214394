// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Type tests, casts and equality of values.
 */
public final class TypeChecker {
    private TypeChecker() {
    }

    /**
     * Whether the value belongs to the type. Object types go by the object's own type, record
     * types by shape, error types by the error's type and its parents, built-in types by the kind
     * of Java value.
     */
    public static boolean checkIsType(Object value, Type type) {
        type = getReferredType(type);
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            for (Object member : ((BFiniteType) type).getValueSpace()) {
                if (isEqual(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BArrayType) {
            return isArrayOf(value, (BArrayType) type);
        }
        if (type instanceof BMapType) {
            // A map passes when each value it holds now belongs to the constraint, unlike the
            // runtime, which tests a mutable map by its own type, so there a map<any> holding only
            // ints is not a map<int>.
            return value instanceof MapValue
                    && allValuesOf((MapValue<?, ?>) value, ((BMapType) type).getConstrainedType());
        }
        if (type instanceof BRecordType) {
            // Records are tested here by the fields a map holds now, unlike the runtime, which
            // tests a mutable record value by its own type.
            return isRecordOf(value, (BRecordType) type);
        }
        if (type instanceof BObjectType) {
            // Object types match here only when they are the same type object, unlike the runtime,
            // which tests non-distinct object types by their members.
            return value instanceof BObject && getReferredType(((BObject) value).getType()) == type;
        }
        if (type instanceof BErrorType) {
            if (!(value instanceof BError)) {
                return false;
            }
            for (Type t = getReferredType(((BError) value).getType()); t != null;
                 t = t instanceof BErrorType ? getReferredType(((BErrorType) t).getParentType()) : null) {
                if (t == type) {
                    return true;
                }
            }
            return false;
        }
        return isOfPredefined(value, type);
    }

    /**
     * The value itself when it belongs to the type; otherwise an error.
     */
    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value).getName()
                + "' cannot be cast to '" + type.getName() + "'"));
    }

    /**
     * Equality of values: strings by text, numbers and booleans by value and kind, maps and
     * arrays by content, anything else by identity.
     */
    public static boolean isEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof BString && b instanceof BString) {
            return ((BString) a).getValue().equals(((BString) b).getValue());
        }
        if (isInt(a) && isInt(b)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof Double && b instanceof Double) {
            double x = (Double) a;
            double y = (Double) b;
            return x == y || (Double.isNaN(x) && Double.isNaN(y));
        }
        if (a instanceof BigDecimal && b instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b) == 0;
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return a.equals(b);
        }
        if (a instanceof MapValue && b instanceof MapValue) {
            MapValue<?, ?> x = (MapValue<?, ?>) a;
            MapValue<?, ?> y = (MapValue<?, ?>) b;
            if (x.size() != y.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : x.entrySet()) {
                if (!y.containsKey(entry.getKey()) || !isEqual(entry.getValue(), y.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof ArrayValue && b instanceof ArrayValue) {
            ArrayValue x = (ArrayValue) a;
            ArrayValue y = (ArrayValue) b;
            if (x.size() != y.size()) {
                return false;
            }
            for (int i = 0; i < x.size(); i++) {
                if (!isEqual(x.get(i), y.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Values such as xml are equal here only when they are the same object, unlike the
        // runtime, which compares xml by content.
        return false;
    }

    public static long anyToInt(Object value) {
        // Any Number is truncated here, so 3.7 gives 3 and NaN gives 0, unlike the runtime, which
        // rounds floats and decimals and gives an error for NaN or out-of-range values.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getType(value).getName()
                + "' cannot be cast to 'int'"));
    }

    public static TypedescValue getTypedesc(Object value) {
        return new TypedescValueImpl(getType(value), new MapValue[0]);
    }

    /**
     * The type of a value: built-in values by their Java kind, the others carry their own. Any
     * other Java value is of type any.
     */
    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        }
        if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        }
        if (isInt(value)) {
            return PredefinedTypes.TYPE_INT;
        }
        if (value instanceof Double) {
            return PredefinedTypes.TYPE_FLOAT;
        }
        if (value instanceof BigDecimal) {
            return PredefinedTypes.TYPE_DECIMAL;
        }
        if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        }
        if (value instanceof XmlValue) {
            return PredefinedTypes.TYPE_XML;
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType();
        }
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType();
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getType();
        }
        if (value instanceof BError) {
            return ((BError) value).getType();
        }
        if (value instanceof StreamValue) {
            return ((StreamValue) value).getType();
        }
        if (value instanceof TableValueImpl) {
            return ((TableValueImpl) value).getType();
        }
        return PredefinedTypes.TYPE_ANY;
    }

    /**
     * The type a chain of type references stands for; any other type is itself.
     */
    public static Type getReferredType(Type type) {
        while (type instanceof BTypeReferenceType) {
            type = ((BTypeReferenceType) type).getReferredType();
        }
        return type;
    }

    private static boolean isInt(Object value) {
        return value instanceof Long || value instanceof Integer;
    }

    private static boolean isArrayOf(Object value, BArrayType type) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        if (type.isReadOnly() && !array.isFrozen()) {
            return false;
        }
        Type elementType = type.getElementType();
        Type ownType = getReferredType(array.getType());
        // An array made with this element type holds only such elements.
        if (ownType instanceof BArrayType && ((BArrayType) ownType).getElementType() == elementType) {
            return true;
        }
        // If the element type differs, the elements are tested one by one, unlike the runtime,
        // which tests a mutable array by its own type, so there an any[] holding only ints is not
        // an int[].
        for (int i = 0; i < array.size(); i++) {
            if (!checkIsType(array.get(i), elementType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean allValuesOf(MapValue<?, ?> map, Type constraint) {
        for (Object fieldValue : map.values()) {
            if (!checkIsType(fieldValue, constraint)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isRecordOf(Object value, BRecordType type) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        MapValue<?, ?> map = (MapValue<?, ?>) value;
        Map<String, BField> fields = type.getFields();
        for (BField field : fields.values()) {
            BString key = StringUtils.fromString(field.getFieldName());
            if (!map.containsKey(key)) {
                if (!field.isOptional()) {
                    return false;
                }
            } else if (!checkIsType(map.get(key), field.getFieldType())) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            String name = key instanceof BString ? ((BString) key).getValue() : String.valueOf(key);
            if (fields.containsKey(name)) {
                continue;
            }
            if (type.isSealed()) {
                return false;
            }
            Type restType = type.getRestFieldType();
            if (restType != null && !checkIsType(entry.getValue(), restType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isOfPredefined(Object value, Type type) {
        if (type == PredefinedTypes.TYPE_INT) {
            return isInt(value);
        }
        if (type == PredefinedTypes.TYPE_BYTE) {
            return isInt(value) && ((Number) value).longValue() >= 0 && ((Number) value).longValue() <= 255;
        }
        if (type == PredefinedTypes.TYPE_FLOAT) {
            return value instanceof Double;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL) {
            return value instanceof BigDecimal;
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        }
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        if (type == PredefinedTypes.TYPE_ERROR) {
            return value instanceof BError;
        }
        if (type == PredefinedTypes.TYPE_XML) {
            return value instanceof XmlValue;
        }
        if (type == PredefinedTypes.TYPE_JSON) {
            return isJson(value);
        }
        if (type == PredefinedTypes.TYPE_ANYDATA) {
            return isAnydata(value);
        }
        if (type == PredefinedTypes.TYPE_ANY) {
            return !(value instanceof BError);
        }
        // A stream or table type: the value's own type.
        return type != null && getType(value) == type;
    }

    private static boolean isJson(Object value) {
        if (value == null || value instanceof BString || isInt(value) || value instanceof Double
                || value instanceof BigDecimal || value instanceof Boolean) {
            return true;
        }
        if (value instanceof MapValue) {
            return allValuesOf((MapValue<?, ?>) value, PredefinedTypes.TYPE_JSON);
        }
        if (value instanceof ArrayValue) {
            return isArrayOf(value, new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6));
        }
        return false;
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof BObject || value instanceof BError || value instanceof StreamValue
                || value instanceof TypedescValue || value instanceof FPValue) {
            return false;
        }
        if (value instanceof MapValue) {
            return allValuesOf((MapValue<?, ?>) value, PredefinedTypes.TYPE_ANYDATA);
        }
        if (value instanceof ArrayValue) {
            return isArrayOf(value, new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 6));
        }
        if (value instanceof TableValueImpl) {
            for (MapValue<BString, Object> row : ((TableValueImpl) value).values()) {
                if (!isAnydata(row)) {
                    return false;
                }
            }
        }
        return true;
    }
}
