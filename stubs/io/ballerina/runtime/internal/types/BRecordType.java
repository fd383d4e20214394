// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type: declared fields, and for an open record a type for the other fields.
 */
public class BRecordType implements Type {
    private final String typeName;
    private final boolean sealed;
    private final Type restFieldType;
    private final Map<String, BField> fields = new LinkedHashMap<>();

    /**
     * @param restFieldType the type of fields that are not declared, null when sealed
     */
    public BRecordType(String typeName, boolean sealed, Type restFieldType, BField... fields) {
        this.typeName = typeName;
        this.sealed = sealed;
        this.restFieldType = restFieldType;
        for (BField field : fields) {
            this.fields.put(field.getFieldName(), field);
        }
    }

    /**
     * The declared fields by name, in declared order.
     */
    public Map<String, BField> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    public boolean isSealed() {
        return sealed;
    }

    public Type getRestFieldType() {
        return restFieldType;
    }

    @Override
    public String getName() {
        return typeName;
    }
}
