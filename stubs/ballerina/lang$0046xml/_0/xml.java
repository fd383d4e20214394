// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046xml._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Functions of lang.xml.
 */
public class xml {
    private xml() {
    }

    /**
     * The number of items in the sequence.
     */
    public static long length(Strand strand, XmlValue x) {
        return x.size();
    }
}
