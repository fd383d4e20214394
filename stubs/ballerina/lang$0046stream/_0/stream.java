// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046stream._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * Functions of lang.stream.
 */
public class stream {
    private stream() {
    }

    /**
     * The next {value: ...} record of the stream, nil at its end, or its error: whatever the
     * iterator object's next method gives.
     */
    public static Object next(Strand strand, StreamValue strm) {
        return strm.getIteratorObj().call(strand, "next");
    }
}
