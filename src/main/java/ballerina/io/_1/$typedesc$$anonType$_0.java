package ballerina.io._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Arrays;

/**
 * Type descriptor of the record type {| readonly byte[] value; |}. Its values are
 * $value$$anonType$_0 records.
 */
public class $typedesc$$anonType$_0 extends TypedescValueImpl {
    public $typedesc$$anonType$_0(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
    /**
     * Creates a record of the described type, puts its defaults, then applies the given entries,
     * which must all be mapping entries.
     */
    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$$anonType$_0<BString, Object> record = new $value$$anonType$_0<>(getDescribingType());
        $value$$anonType$_0.$init(strand, record);
        record.populateInitialValues(
                Arrays.copyOf(initialValues, initialValues.length, BMapInitialValueEntry[].class));
        return record;
    }
}
