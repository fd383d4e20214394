// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * An object type. Its objects are the ones that carry this very type; the fields named at
 * construction may not be updated.
 */
public class BObjectType implements Type {
    private final String typeName;
    private final Set<String> readonlyFields;

    public BObjectType(String typeName, String... readonlyFields) {
        this.typeName = typeName;
        this.readonlyFields = new HashSet<>(Arrays.asList(readonlyFields));
    }

    public boolean isReadOnlyField(String fieldName) {
        return readonlyFields.contains(fieldName);
    }

    @Override
    public String getName() {
        return typeName;
    }
}
