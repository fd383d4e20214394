// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BPredefinedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table of records. With key fields, no two rows may have equal values in all of them.
 */
public class TableValueImpl {
    private final Type type;
    private final BString[] keyFields;
    private final List<MapValue<BString, Object>> rows = new ArrayList<>();

    public TableValueImpl(Type rowType, String[] keyFieldNames) {
        this.keyFields = new BString[keyFieldNames.length];
        for (int i = 0; i < keyFieldNames.length; i++) {
            keyFields[i] = StringUtils.fromString(keyFieldNames[i]);
        }
        String keys = keyFieldNames.length == 0 ? "" : " key(" + String.join(", ", keyFieldNames) + ")";
        // The type here carries only a name such as table<R> key(id), unlike the runtime's table
        // type, which holds the row type and key fields.
        this.type = new BPredefinedType("table<" + rowType.getName() + ">" + keys);
    }

    public void add(MapValue<BString, Object> row) {
        if (keyFields.length > 0) {
            for (MapValue<BString, Object> existing : rows) {
                if (sameKey(existing, row)) {
                    throw new ErrorValue(StringUtils.fromString(
                            "a value found for key '" + keyText(row) + "' already exists in the table"));
                }
            }
        }
        rows.add(row);
    }

    public int size() {
        return rows.size();
    }

    public List<MapValue<BString, Object>> values() {
        return Collections.unmodifiableList(rows);
    }

    public Type getType() {
        return type;
    }

    private boolean sameKey(MapValue<BString, Object> a, MapValue<BString, Object> b) {
        for (BString key : keyFields) {
            if (!TypeChecker.isEqual(a.get(key), b.get(key))) {
                return false;
            }
        }
        return true;
    }

    private String keyText(MapValue<BString, Object> row) {
        List<String> values = new ArrayList<>();
        for (BString key : keyFields) {
            values.add(String.valueOf(row.get(key)));
        }
        return String.join(", ", values);
    }
}
