package ballerina.io._1;

import ballerina.io._1.creators.$_errors;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Opens files and byte arrays as byte channels. Each function returns the channel object, or an
 * io error: FileNotFoundError, AccessDeniedError, or GenericError for any other failure.
 */
public class open {
    /**
     * Opens the file at path for reading.
     */
    public static Object openReadableFile(Strand strand, BString path) {
        String name = path.getValue();
        try {
            Path file = Paths.get(name);
            if (Files.isDirectory(file)) {
                return error("GenericError", "Cannot read a directory: " + name);
            }
            FileChannel fileChannel = FileChannel.open(file, StandardOpenOption.READ);
            $value$ReadableByteChannel channel = new $value$ReadableByteChannel($_init.$type$ReadableByteChannel);
            channel.addNativeData("byteChannel", fileChannel);
            return channel;
        } catch (NoSuchFileException e) {
            return error("FileNotFoundError", "File not found: " + name);
        } catch (AccessDeniedException e) {
            return error("AccessDeniedError", "Do not have read permission for the file: " + name);
        } catch (IOException | InvalidPathException | SecurityException e) {
            return error("GenericError", "Cannot open the file " + name + ": " + e.getMessage());
        }
    }

    /**
     * Opens the file at path for writing, creating it when it does not exist. The option is
     * compared by value: "OVERWRITE" truncates an existing file and "APPEND" writes after its
     * content.
     */
    public static Object openWritableFile(Strand strand, BString path, Object option) {
        String name = path.getValue();
        String mode = option instanceof BString ? ((BString) option).getValue() : String.valueOf(option);
        OpenOption position;
        if ("OVERWRITE".equals(mode)) {
            position = StandardOpenOption.TRUNCATE_EXISTING;
        } else if ("APPEND".equals(mode)) {
            position = StandardOpenOption.APPEND;
        } else {
            return error("GenericError", "Unknown file write option: " + mode);
        }
        try {
            Path file = Paths.get(name);
            if (Files.isDirectory(file)) {
                return error("GenericError", "Cannot write to a directory: " + name);
            }
            FileChannel fileChannel = FileChannel.open(file, StandardOpenOption.WRITE, StandardOpenOption.CREATE,
                    position);
            $value$WritableByteChannel channel = new $value$WritableByteChannel($_init.$type$WritableByteChannel);
            channel.addNativeData("byteChannel", fileChannel);
            return channel;
        } catch (NoSuchFileException e) {
            // CREATE makes the file but not its folders, so the folder is missing here.
            return error("FileNotFoundError", "File not found: " + name + " (the folder " + parentOf(name)
                    + " does not exist)");
        } catch (AccessDeniedException e) {
            return error("AccessDeniedError", "Do not have write permission for the file: " + name);
        } catch (IOException | InvalidPathException | SecurityException e) {
            return error("GenericError", "Cannot open the file " + name + ": " + e.getMessage());
        }
    }

    /**
     * Gives a channel that reads the given bytes from memory.
     */
    public static Object createReadableChannel(Strand strand, ArrayValue bytes) {
        $value$ReadableByteChannel channel = new $value$ReadableByteChannel($_init.$type$ReadableByteChannel);
        channel.addNativeData("byteChannel", Channels.newChannel(new ByteArrayInputStream(bytes.getBytes())));
        return channel;
    }

    private static String parentOf(String name) {
        Path parent = Paths.get(name).toAbsolutePath().getParent();
        return parent == null ? name : parent.toString();
    }

    /**
     * An io error of the named type, as the module's natives return it.
     */
    static ErrorValue error(String errorName, String message) {
        return (ErrorValue) $_errors.createErrorValue(errorName, StringUtils.fromString(message), null, null);
    }
}
