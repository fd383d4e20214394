package ballerina.io._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type XmlDoctype: the optional system, public and internalSubset parts of a
 * DOCTYPE declaration.
 */
public class $value$XmlDoctype<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $value$XmlDoctype(Type type) {
        super(type);
    }
    /**
     * All three fields are optional, so a new XmlDoctype is empty; a missing part reads as nil.
     */
    public static void $init(Strand strand, MapValue self) {
    }
}
