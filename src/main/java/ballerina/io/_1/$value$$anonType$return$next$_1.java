package ballerina.io._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type {| string[] value; |}: one record of a CSV stream.
 */
public class $value$$anonType$return$next$_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $value$$anonType$return$next$_1(Type type) {
        super(type);
    }
    /**
     * The record has no field defaults, so there is nothing to put.
     */
    public static void $init(Strand strand, MapValue self) {
    }
}
