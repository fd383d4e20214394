// Stand-in for the language's library: holds only the members this module calls.
package ballerina.lang$0046string._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.nio.charset.StandardCharsets;

/**
 * Functions of lang.string.
 */
public class string {
    private string() {
    }

    /**
     * The UTF-8 bytes of the string, as a byte[].
     */
    public static ArrayValue toBytes(Strand strand, BString str) {
        return new ArrayValueImpl(str.getValue().getBytes(StandardCharsets.UTF_8), false);
    }
}
