package ballerina.io._1;

import ballerina.io._1.creators.$_errors;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;
import java.util.Arrays;

/**
 * Reads blocks for BlockStream from a readable byte channel object, whose java.nio channel is its
 * "byteChannel" native data.
 */
public class block_stream {
    /**
     * Reads up to blockSize bytes, stopping early only at the end of the channel. Returns a byte[]
     * of 1 to blockSize bytes, an EofError when no byte is left, or a GenericError.
     */
    public static Object readBlock(Strand strand, BObject readableByteChannel, long blockSize) {
        if (blockSize < 1) {
            return error("GenericError", "The block size must be positive, but was " + blockSize);
        }
        ReadableByteChannel channel = (ReadableByteChannel) readableByteChannel.getNativeData("byteChannel");
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(blockSize, Integer.MAX_VALUE - 8));
        try {
            while (buffer.hasRemaining()) {
                if (channel.read(buffer) == -1) {
                    break;
                }
            }
        } catch (ClosedChannelException e) {
            return error("GenericError", "The channel is closed");
        } catch (IOException e) {
            return error("GenericError", "Error while reading the channel: " + e.getMessage());
        }
        if (buffer.position() == 0) {
            return error("EofError", "Reached the end of the channel");
        }
        return new ArrayValueImpl(Arrays.copyOf(buffer.array(), buffer.position()), false);
    }

    /**
     * Closes the channel. Returns nil, also when it was closed already, or an io error.
     */
    public static Object closeInputStream(Strand strand, BObject readableByteChannel) {
        return readableByteChannel.call(strand, "close");
    }

    private static ErrorValue error(String errorName, String message) {
        return (ErrorValue) $_errors.createErrorValue(errorName, StringUtils.fromString(message), null, null);
    }
}
