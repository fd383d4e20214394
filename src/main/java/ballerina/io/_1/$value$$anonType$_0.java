package ballerina.io._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type {| readonly byte[] value; |}, the element of a block stream. Built by
 * $typedesc$$anonType$_0.
 */
public class $value$$anonType$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $value$$anonType$_0(Type type) {
        super(type);
    }
    /**
     * Overridden so that $typedesc$$anonType$_0, in this package, can apply the initial values.
     */
    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    /**
     * The record has no field defaults, so there is nothing to put.
     */
    public static void $init(Strand strand, MapValue self) {
    }
}
