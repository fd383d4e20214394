package ballerina.io._1;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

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
            return open.error("GenericError", "The block size must be positive, but was " + blockSize);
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
            return open.error("GenericError", "The channel is closed");
        } catch (IOException e) {
            return open.error("GenericError", "Error while reading the channel: " + e.getMessage());
        }
        if (buffer.position() == 0) {
            return open.error("EofError", "Reached the end of the channel");
        }
        return new ArrayValueImpl(Arrays.copyOf(buffer.array(), buffer.position()), false);
    }

    /**
     * Closes the channel. Returns nil, also when it was closed already, or an io error.
     */
    public static Object closeInputStream(Strand strand, BObject readableByteChannel) {
        return readableByteChannel.call(strand, "close");
    }
}
