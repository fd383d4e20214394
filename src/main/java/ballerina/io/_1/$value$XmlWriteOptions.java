package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Value of the record type XmlWriteOptions: the entity type of the XML to write and its
 * optional doctype.
 */
public class $value$XmlWriteOptions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $value$XmlWriteOptions(Type type) {
        super(type);
    }
    /**
     * Puts the defaults: xmlEntityType "DOCUMENT_ENTITY" and no doctype (nil).
     */
    public static void $init(Strand strand, MapValue self) {
        self.put($_string_constants_0.$bString4, $_string_constants_0.$bString3);
        self.put($_string_constants_0.$bString5, null);
    }
}
