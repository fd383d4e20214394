/*
 * Round-trips a string through a file using the module's file_string_io functions. The default
 * write option is fetched first, then the string is written and read back, and the text that was
 * read is printed. Both the write result and the read result pass through exitOnError.
 */
import ballerina.io._1.file_string_io;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Writes the text to the file, reads it back and prints it. Run after the build:
 * java -cp target/classes example/Example.java <file> <text>
 */
public class Example {
    public static void main(String[] args) {
        Strand strand = new Strand(null, new StrandMetadata("ballerina", "io", "1", null, "main"), null, null, null,
                null);
        // Both command-line arguments are required; with fewer than two, args[1] or args[0] throws
        // ArrayIndexOutOfBoundsException.
        BString path = StringUtils.fromString(args[0]);
        BString text = StringUtils.fromString(args[1]);
        // The default for the option parameter comes from its own function, which takes the strand
        // and the arguments before it, so it must be fetched before the write call.
        Object option = file_string_io.$fileWriteString_option(strand, path, text);
        exitOnError(file_string_io.fileWriteString(strand, path, text, option));
        Object content = exitOnError(file_string_io.fileReadString(strand, path));
        System.out.println(((BString) content).getValue());
    }

    /**
     * A BError result prints its message and ends the process with status 1; any other value, nil
     * included, is passed back unchanged.
     */
    private static Object exitOnError(Object result) {
        if (result instanceof BError) {
            System.out.println(((BError) result).getErrorMessage().getValue());
            System.exit(1);
        }
        return result;
    }
}
