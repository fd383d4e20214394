// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046array._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Named types of lang.array: Type (any or an error, the type of any member) and AnydataType.
 */
public class $_typeref_type_constants {
    public static Type $typeRefType$Type = new BTypeReferenceType("Type",
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
    public static Type $typeRefType$AnydataType = new BTypeReferenceType("AnydataType",
            PredefinedTypes.TYPE_ANYDATA);

    private $_typeref_type_constants() {
    }
}
