// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the module's object values: the object's type and the Java objects it carries as
 * native data. Subclasses implement call, get and set.
 */
public abstract class AbstractObjectValue implements BObject {
    private final Type type;
    private final Map<String, Object> nativeData = new HashMap<>();

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /**
     * Rejects an update of a field the object's type makes read-only.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        if (type instanceof BObjectType && ((BObjectType) type).isReadOnlyField(fieldName)) {
            throw new ErrorValue(StringUtils.fromString("cannot update 'readonly' field '" + fieldName
                    + "' in object of type '" + type.getName() + "'"));
        }
    }
}
