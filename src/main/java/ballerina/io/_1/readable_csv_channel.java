/*
 * Drains a record channel into a table. Each record arrives as a string[] from the channel object
 * held by self. Its values are converted one by one to the field types of the described record
 * type, and the resulting mapping is instantiated and added to a table keyed by the given field
 * names. Int, float, decimal and boolean are parsed from trimmed text, and every other type is
 * matched against the text as a string. The first failure ends the read and is returned in place
 * of the table.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Native of ReadableCSVChannel.getTable and toTable. It never yields.
 */
public class readable_csv_channel {
    /**
     * Reads the remaining records into a table of the record type described by structType. The
     * values of a record fill the type's fields in declared order, each converted to its field's
     * type. A record that does not fit the type is a TypeMismatchError; a repeated key is a
     * GenericError.
     */
    @SuppressWarnings("unchecked")
    public static Object toTableExtern(Strand strand, BObject self, TypedescValue structType,
            ArrayValue keyFieldNames) {
        BObject channel = (BObject) self.get($_string_constants_0.$bString17);
        Type rowType = structType.getDescribingType();
        BRecordType recordType = (BRecordType) TypeChecker.getReferredType(rowType);
        // The fields are copied into a list so that the i-th value of a record can be paired with
        // the i-th field by index.
        List<BField> fields = new ArrayList<>(recordType.getFields().values());
        TableValueImpl table = new TableValueImpl(rowType, keyFieldNames.getStringArray());
        // Each pass asks the channel for one record. The loop ends when hasNext is false or when
        // an EofError comes back.
        while ((Boolean) channel.call(strand, "hasNext")) {
            Object record = channel.call(strand, "getNext");
            if (TypeChecker.checkIsType(record, $_typeref_type_constants.$typeRefType$EofError)) {
                break;
            }
            // Any other non-array result, such as a read error, is passed straight back to the
            // caller, and the partly built table is dropped.
            if (!(record instanceof ArrayValue)) {
                return record;
            }
            String[] texts = ((ArrayValue) record).getStringArray();
            // Counts must match exactly: a record of 3 values for a type of 4 fields fails rather
            // than leaving a field unset.
            if (texts.length != fields.size()) {
                return open.error("TypeMismatchError", "The record has " + texts.length
                        + " values but '" + rowType.getName() + "' has " + fields.size() + " fields");
            }
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[texts.length];
            for (int i = 0; i < texts.length; i++) {
                BField field = fields.get(i);
                Object value = convert(texts[i], field.getFieldType());
                // Null is the only failure signal from convert, so a value like "abc" for an int
                // field stops the read here.
                if (value == null) {
                    return open.error("TypeMismatchError", "'" + texts[i]
                            + "' is not a value of type '" + field.getFieldType().getName() + "' for field '"
                            + field.getFieldName() + "'");
                }
                entries[i] = new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(field.getFieldName()),
                        value);
            }
            // Instantiation and add can both raise an ErrorValue, for example when a row has the
            // same key as an earlier row. Either way it becomes a GenericError carrying its
            // message.
            try {
                table.add((MapValue<BString, Object>) structType.instantiate(strand, entries));
            } catch (ErrorValue e) {
                return open.error("GenericError", e.getMessage());
            }
        }
        return table;
    }

    /**
     * The value of text as a string, int, float, decimal or boolean, or null when it does not
     * convert to the given type.
     */
    private static Object convert(String text, Type type) {
        // Type references are resolved first, so a reference to int still matches the predefined
        // int type by identity.
        type = TypeChecker.getReferredType(type);
        // Numbers and booleans are parsed from the trimmed text, so " 42 " gives 42L, while other
        // types keep the text untrimmed.
        String trimmed = text.trim();
        try {
            if (type == PredefinedTypes.TYPE_INT) {
                return Long.parseLong(trimmed);
            } else if (type == PredefinedTypes.TYPE_FLOAT) {
                return Double.parseDouble(trimmed);
            } else if (type == PredefinedTypes.TYPE_DECIMAL) {
                return new BigDecimal(trimmed);
            } else if (type == PredefinedTypes.TYPE_BOOLEAN) {
                // Only true and false, in any letter case, pass; Boolean.valueOf alone would turn
                // "yes" into false.
                return trimmed.equalsIgnoreCase("true") || trimmed.equalsIgnoreCase("false") ? Boolean.valueOf(trimmed)
                        : null;
            }
        } catch (NumberFormatException e) {
            // A parse failure, such as "1.5" for int or a number past the long range, yields null.
            return null;
        }
        // Every other type, including string, is accepted only if the text as a BString belongs to
        // it.
        BString value = StringUtils.fromString(text);
        return TypeChecker.checkIsType(value, type) ? value : null;
    }
}
