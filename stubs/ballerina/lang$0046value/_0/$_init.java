// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Types of lang.value.
 */
public class $_init {
    /**
     * Values that can be cloned: anydata or an error.
     */
    public static Type $type$Cloneable = new BTypeReferenceType("Cloneable",
            new BUnionType(PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_ERROR));

    private $_init() {
    }
}
