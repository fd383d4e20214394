// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A declared field of a record type.
 */
public class BField {
    private final String fieldName;
    private final Type fieldType;
    private final boolean optional;

    public BField(String fieldName, Type fieldType, boolean optional) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.optional = optional;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Type getFieldType() {
        return fieldType;
    }

    public boolean isOptional() {
        return optional;
    }
}
