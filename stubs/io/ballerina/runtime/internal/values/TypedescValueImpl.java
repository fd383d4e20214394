// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.TypeChecker;

/**
 * A typedesc over a type. The closures are accepted but not kept: no type here has any.
 */
public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    /**
     * For a map or record type, a new mapping value of the type holding the key-value entries.
     * Other types cannot be instantiated this way.
     */
    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        Type type = TypeChecker.getReferredType(describingType);
        if (!(type instanceof BMapType) && !(type instanceof BRecordType)) {
            throw new ErrorValue(StringUtils.fromString("cannot instantiate a value of type '"
                    + describingType.getName() + "'"));
        }
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[initialValues.length];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (BMapInitialValueEntry) initialValues[i];
        }
        MapValueImpl<BString, Object> value = new MapValueImpl<>(describingType);
        value.populateInitialValues(entries);
        return value;
    }
}
