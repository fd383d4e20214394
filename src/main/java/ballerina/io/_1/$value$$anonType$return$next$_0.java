package ballerina.io._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type {| Block value; |}, where a Block is a read-only byte[].
 */
public class $value$$anonType$return$next$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $value$$anonType$return$next$_0(Type type) {
        super(type);
    }
    /**
     * The record has no field defaults, so there is nothing to put.
     */
    public static void $init(Strand strand, MapValue self) {
    }
}
