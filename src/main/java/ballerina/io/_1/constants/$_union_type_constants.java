package ballerina.io._1.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union types of the module. They stay null until $_init runs $union_type_init, after
 * $_array_type_constants.$array_type_init and $_typeref_type_constants.$typeref_type_init.
 */
public class $_union_type_constants {
    private $_union_type_constants() {
    }
    public static Type $unionType0;
    public static Type $unionType1;
    public static Type $unionType19;
    public static void $union_type_init() {
        // Error?: the completion type of the block, line and CSV streams
        $unionType0 = new BUnionType($_typeref_type_constants.$typeRefType$Error, PredefinedTypes.TYPE_NULL);
        // string[]|Error?: what reading one record of a text record channel gives
        $unionType1 = new BUnionType($_array_type_constants.$arrayType2, $_typeref_type_constants.$typeRefType$Error,
                PredefinedTypes.TYPE_NULL);
        // element type of $arrayType3
        $unionType19 = new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT,
                PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_BOOLEAN);
    }
}
