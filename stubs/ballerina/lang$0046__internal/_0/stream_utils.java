// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Stream construction for the language's stream constructor.
 */
public class stream_utils {
    private stream_utils() {
    }

    /**
     * A stream of the value and completion types whose values come from the iterator object.
     */
    public static StreamValue construct(Strand strand, TypedescValue valueType, TypedescValue completionType,
                                        BObject iteratorObj) {
        return new StreamValue(valueType.getDescribingType(), completionType.getDescribingType(), iteratorObj);
    }
}
