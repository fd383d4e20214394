package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Native of ReadableCSVChannel.getTable and toTable. It never yields.
 */
public class readable_csv_channel {
    /**
     * Reads the remaining records into a table of the record type described by structType. The
     * values of a record fill the type's fields in declared order, each converted to its field's
     * type. A value that does not convert is a TypeMismatchError; a repeated key or a read failure
     * is a GenericError.
     */
    public static Object toTableExtern(Strand strand, BObject self, TypedescValue structType,
            ArrayValue keyFieldNames) {
        BObject channel = (BObject) self.get($_string_constants_0.$bString17);
        if (channel == null) {
            return readable_record_channel.error("GenericError", "channel not initialized", null);
        }
        Type rowType = structType.getDescribingType();
        Type referred = referredType(rowType);
        if (!(referred instanceof BRecordType)) {
            return readable_record_channel.error("TypeMismatchError", "expected a record type but found '"
                    + rowType.getName() + "'", null);
        }
        List<BField> fields = new ArrayList<>(((BRecordType) referred).getFields().values());
        String[] keys = keyFieldNames == null ? new String[0] : keyFieldNames.getStringArray();
        for (String key : keys) {
            if (!((BRecordType) referred).getFields().containsKey(key)) {
                return readable_record_channel.error("GenericError", "no field named '" + key + "' in '"
                        + rowType.getName() + "'", null);
            }
        }
        TableValueImpl table = new TableValueImpl(rowType, keys);
        Set<List<Object>> seenKeys = new HashSet<>();
        int line = 0;
        while (Boolean.TRUE.equals(channel.call(strand, "hasNext"))) {
            Object record = channel.call(strand, "getNext");
            if (!(record instanceof ArrayValue)) {
                if (TypeChecker.checkIsType(record, $_typeref_type_constants.$typeRefType$EofError)) {
                    break;
                }
                return record;
            }
            line++;
            String[] texts = ((ArrayValue) record).getStringArray();
            List<BMapInitialValueEntry> entries = new ArrayList<>();
            if (texts.length > fields.size()) {
                return readable_record_channel.error("TypeMismatchError", "record " + line + " has " + texts.length
                        + " values but '" + rowType.getName() + "' has " + fields.size() + " fields", null);
            }
            for (int i = 0; i < fields.size(); i++) {
                BField field = fields.get(i);
                if (i >= texts.length) {
                    if (field.isOptional()) {
                        continue;
                    }
                    if (!TypeChecker.checkIsType(null, field.getFieldType())) {
                        return readable_record_channel.error("TypeMismatchError", "record " + line
                                + " has no value for field '" + field.getFieldName() + "'", null);
                    }
                }
                String text = i < texts.length ? texts[i] : "";
                Object[] converted = convert(text, field.getFieldType());
                if (converted == null && text.isEmpty() && field.isOptional()) {
                    continue;
                }
                if (converted == null) {
                    return readable_record_channel.error("TypeMismatchError", "record " + line + ": '" + text
                            + "' is not a value of type '" + field.getFieldType().getName() + "' for field '"
                            + field.getFieldName() + "'", null);
                }
                entries.add(new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(field.getFieldName()),
                        converted[0]));
            }
            @SuppressWarnings("unchecked")
            MapValue<BString, Object> row =
                    (MapValue<BString, Object>) structType.instantiate(strand,
                    (BInitialValueEntry[]) entries.toArray(new BMapInitialValueEntry[0]));
            if (keys.length > 0) {
                List<Object> keyValues = new ArrayList<>();
                for (String key : keys) {
                    keyValues.add(row.get(StringUtils.fromString(key)));
                }
                if (!seenKeys.add(keyValues)) {
                    return readable_record_channel.error("GenericError", "record " + line + " repeats the key "
                            + Arrays.toString(keys) + " = " + keyValues, null);
                }
            }
            try {
                table.add(row);
            } catch (BError e) {
                return readable_record_channel.error("GenericError", "record " + line + ": " + e.getMessage(),
                        e instanceof ErrorValue ? (ErrorValue) e : null);
            }
        }
        return table;
    }

    private static Type referredType(Type type) {
        while (type instanceof BTypeReferenceType) {
            type = ((BTypeReferenceType) type).getReferredType();
        }
        return type;
    }

    /**
     * The value of text as the given type, in a one-element array, or null when it does not
     * convert. An empty text is nil where the type allows nil. Union members are tried in order.
     */
    private static Object[] convert(String text, Type type) {
        type = referredType(type);
        if (text.isEmpty() && type != PredefinedTypes.TYPE_STRING && TypeChecker.checkIsType(null, type)) {
            return new Object[]{null};
        }
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                Object[] value = convert(text, member);
                if (value != null) {
                    return value;
                }
            }
            return null;
        }
        Object value;
        String trimmed = text.trim();
        try {
            if (type == PredefinedTypes.TYPE_INT || type == PredefinedTypes.TYPE_BYTE) {
                value = Long.parseLong(trimmed);
            } else if (type == PredefinedTypes.TYPE_FLOAT) {
                if (trimmed.isEmpty() || "dDfF".indexOf(trimmed.charAt(trimmed.length() - 1)) >= 0) {
                    return null;
                }
                value = Double.parseDouble(trimmed);
            } else if (type == PredefinedTypes.TYPE_DECIMAL) {
                value = new BigDecimal(trimmed);
            } else if (type == PredefinedTypes.TYPE_BOOLEAN) {
                if (!trimmed.equalsIgnoreCase("true") && !trimmed.equalsIgnoreCase("false")) {
                    return null;
                }
                value = Boolean.parseBoolean(trimmed);
            } else {
                value = StringUtils.fromString(text);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return TypeChecker.checkIsType(value, type) ? new Object[]{value} : null;
    }
}
