/*
 * Opens files as byte channels on a Ballerina strand and hands each channel to the matching
 * channel_byte_io routine, which reads all bytes, streams blocks, writes a byte array or writes a
 * stream of blocks. Every routine is a resumable state machine. Its locals are copied into a frame
 * object, and state records the step reached. When a callee yields, the frame is pushed onto
 * strand.frames and strand.resumeIndex is raised, so the next call pops it and jumps back to that
 * step. Frames of callers and callees share one stack, so a resumed routine must call the same
 * callee again and let it pop its own frame first. Open errors are returned as they are, and the
 * three $-prefixed routines compute default argument values.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.frames.$frame$$fileReadBlocksAsStream_blockSize;
import ballerina.io._1.frames.$frame$$fileWriteBlocksFromStream_option;
import ballerina.io._1.frames.$frame$$fileWriteBytes_option;
import ballerina.io._1.frames.$frame$fileReadBlocksAsStream;
import ballerina.io._1.frames.$frame$fileReadBytes;
import ballerina.io._1.frames.$frame$fileWriteBlocksFromStream;
import ballerina.io._1.frames.$frame$fileWriteBytes;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;

import java.util.LinkedHashSet;
import java.util.Set;

public class file_byte_io {
    /**
     * Gives the default size argument of fileReadBlocksAsStream. A fresh call runs step 0, sets
     * 4096 and falls into the return of step 1. src is kept in the frame but never read.
     */
    public static long $fileReadBlocksAsStream_blockSize(Strand strand, BString src) {
        long size = 0L;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$$fileReadBlocksAsStream_blockSize frame;

        // A positive resumeIndex means this routine saved a frame when it last yielded. The frame
        // is popped before anything else, so frames of outer callers stay below it in the right
        // order.
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$$fileReadBlocksAsStream_blockSize) strand.frames.pop();
            src = frame._1;

            size = frame._0;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            // A fresh call takes a new invocation id, while a resumed call keeps the id saved in
            // its frame.
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        // The check runs on fresh and resumed entry alike, so a strand cancelled while suspended
        // throws as soon as it is re-entered.
        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        // repeat is cleared at the top, so the body runs once. The loop exists so that a jump out
        // of the switch lands on the frame-saving code.
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    // default block size
                    size = 4096L;
                // Steps 1 and 2 return the size restored from the frame without changing it.
                case 1:
                    return size;
                case 2:
                    return size;
                default:
                    break;
            }

            // Only a step value outside 0–2 gets here. The frame keeps the same invocation id, so
            // the next entry resumes this call.
            frame = new $frame$$fileReadBlocksAsStream_blockSize();
            frame._1 = src;

            frame._0 = size;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return size;
    }

    /**
     * Opens src for reading and returns whatever channelReadBytes gives for the channel, or the
     * open error itself. For example, if the open returns a BError, isOpen becomes false and step
     * 2 casts that value to error. It then falls into step 4 and returns it, so no read is
     * attempted.
     */
    public static Object fileReadBytes(Strand strand, BString src) {
        Object result = null;
        BObject channel = null;
        BObject castChannel = null;
        Object openResult = null;
        BString path = null;
        boolean isOpen = false;
        ErrorValue error = null;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$fileReadBytes frame;

        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$fileReadBytes) strand.frames.pop();
            src = frame._1;

            result = frame._0;
            channel = frame._2;
            castChannel = frame._3;
            openResult = frame._4;
            path = frame._5;

            isOpen = frame._9;
            error = frame._13;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        path = src;
                    // state is set before the call, so a yield inside openReadableFile is saved as
                    // step 1. Resuming then calls open again, which restores its own frame.
                    case 1:
                        state = 1;
                        openResult = open.openReadableFile(strand, path);
                        if (strand.isYielded()) {
                            // The location and status are only stored in the frame. The value
                            // returned on this path is not a real result, because the caller sees
                            // the yield.
                            yieldLocation = "ballerina.io.1.6.3:fileReadBytes(file_byte_io.bal:24)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // Success is judged only by the type of the value: any BError counts as a
                        // failed open.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // checkCast throws if the value is not a ReadableByteChannel, and
                            // nothing here catches it.
                            castChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = castChannel;
                            // Leaving the switch leads to the read step below the switch block.
                            break;
                        }
                        // Falls through into step 4, which returns the error to the caller.
                        result = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return result;
                    case 3:
                        channel = castChannel;
                        break;
                    // Step 5 means channelReadBytes yielded earlier. Breaking out calls it again,
                    // and it pops its own saved frame to carry on.
                    case 5:
                        break;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    default:
                        break suspend;
                }
                // read the whole content from the opened channel
                state = 5;
                // channel is non-null here because only the successful open branch and the resume
                // steps reach this call.
                result = channel_byte_io.channelReadBytes(strand, channel);
                // If the callee finished without yielding, its value, bytes or an error, is the
                // final result.
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:fileReadBytes(file_byte_io.bal:24)";
                yieldStatus = "BLOCKED";
            }

            // Every local is saved along with state and the invocation id. Raising resumeIndex makes
            // the next call pop this frame instead of starting over.
            frame = new $frame$fileReadBytes();
            frame._1 = src;

            frame._0 = result;
            frame._2 = channel;
            frame._3 = castChannel;
            frame._4 = openResult;
            frame._5 = path;

            frame._9 = isOpen;
            frame._13 = error;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Returns only after a yield; the caller tests isYielded before using this value.
        return result;
    }

    /**
     * Works like fileReadBytes, but passes size on to channelReadBlocksAsStream and returns the
     * stream it builds. size is also kept in the frame, so a resumed call uses the caller's
     * original value.
     */
    public static Object fileReadBlocksAsStream(Strand strand, BString src, long size) {
        Object result = null;
        BObject channel = null;
        BObject castChannel = null;
        Object openResult = null;
        BString path = null;
        boolean isOpen = false;
        ErrorValue error = null;
        long blockSize = 0L;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$fileReadBlocksAsStream frame;

        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$fileReadBlocksAsStream) strand.frames.pop();
            src = frame._1;
            // The restored size overrides the argument passed on re-entry, which keeps the block
            // size stable across suspensions.
            size = frame._2;

            result = frame._0;
            channel = frame._3;
            castChannel = frame._4;
            openResult = frame._5;
            path = frame._6;

            isOpen = frame._10;
            error = frame._14;
            blockSize = frame._19;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        path = src;
                    case 1:
                        state = 1;
                        // Step 1 is recorded before the call, so a yield during the open resumes
                        // at the open.
                        openResult = open.openReadableFile(strand, path);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:fileReadBlocksAsStream(file_byte_io.bal:36)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // Any BError from the open sends control to the error branch; every other
                        // value is treated as a channel.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            castChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = castChannel;
                            // blockSize is copied from size only after a successful open. For example,
                            // a size of 4096 reaches channelReadBlocksAsStream as a block size of 4096.
                            blockSize = size;
                            break;
                        }
                        // Falls into step 4 and returns the open error without building a stream.
                        result = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return result;
                    case 3:
                        channel = castChannel;
                        blockSize = size;
                        break;
                    // Resuming at step 5 calls channelReadBlocksAsStream again so that it can
                    // restore its own frame.
                    case 5:
                        break;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    default:
                        break suspend;
                }
                // stream the content of the opened channel in blocks
                state = 5;
                // The stream comes straight from the channel routine; this method adds nothing to
                // it.
                result = channel_byte_io.channelReadBlocksAsStream(strand, channel, blockSize);
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:fileReadBlocksAsStream(file_byte_io.bal:36)";
                yieldStatus = "BLOCKED";
            }

            // src and size are saved as arguments, and blockSize is saved as a working copy, so both
            // survive the suspension.
            frame = new $frame$fileReadBlocksAsStream();
            frame._1 = src;
            frame._2 = size;

            frame._0 = result;
            frame._3 = channel;
            frame._4 = castChannel;
            frame._5 = openResult;
            frame._6 = path;

            frame._10 = isOpen;
            frame._14 = error;
            frame._19 = blockSize;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Builds the default write option. A finite type named OVERWRITE is created whose only member
     * is the constant $bString31, and that constant is cast to it. bytes is carried in the frame
     * but not used.
     */
    public static Object $fileWriteBytes_option(Strand strand, BString src, ArrayValue bytes) {
        Object result = null;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$$fileWriteBytes_option frame;

        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$$fileWriteBytes_option) strand.frames.pop();
            src = frame._1;
            bytes = frame._2;

            result = frame._0;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    // The same constant is the value being cast and the single member of the type,
                    // so the cast always matches.
                    BString defaultOption = $_string_constants_0.$bString31;
                    // The set and the BFiniteType are built anew on every call, not cached.
                    Set<Object> values = new LinkedHashSet<>();
                    values.add($_string_constants_0.$bString31);
                    // The cast result is the constant itself. Control then falls into step 1,
                    // which returns it.
                    result = TypeChecker.checkCast(defaultOption, new BFiniteType("", "OVERWRITE", values, 6));
                case 1:
                    return result;
                case 2:
                    return result;
                default:
                    break;
            }

            // As in the block-size routine, only a step outside 0–2 reaches this save.
            frame = new $frame$$fileWriteBytes_option();
            frame._1 = src;
            frame._2 = bytes;

            frame._0 = result;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Gives the default write option for fileWriteBlocksFromStream in the same way as
     * $fileWriteBytes_option. stm is kept in the frame but not used.
     */
    public static Object $fileWriteBlocksFromStream_option(Strand strand, BString src, StreamValue stm) {
        Object result = null;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$$fileWriteBlocksFromStream_option frame;

        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$$fileWriteBlocksFromStream_option) strand.frames.pop();
            src = frame._1;
            stm = frame._2;

            result = frame._0;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    BString defaultOption = $_string_constants_0.$bString31;
                    Set<Object> values = new LinkedHashSet<>();
                    values.add($_string_constants_0.$bString31);
                    // Falls into step 1, which returns the constant as the option value.
                    result = TypeChecker.checkCast(defaultOption, new BFiniteType("", "OVERWRITE", values, 6));
                case 1:
                    return result;
                case 2:
                    return result;
                default:
                    break;
            }

            frame = new $frame$$fileWriteBlocksFromStream_option();
            frame._1 = src;
            frame._2 = stm;

            frame._0 = result;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Opens src for writing with the given option and passes bytes to channelWriteBytes. It
     * returns that call's value, or the open error.
     */
    public static Object fileWriteBytes(Strand strand, BString src, ArrayValue bytes, Object option) {
        Object result = null;
        BObject channel = null;
        BObject castChannel = null;
        Object openResult = null;
        BString path = null;
        Object writeOption = null;
        boolean isOpen = false;
        ErrorValue error = null;
        ArrayValue content = null;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$fileWriteBytes frame;

        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$fileWriteBytes) strand.frames.pop();
            src = frame._1;
            bytes = frame._2;
            option = frame._3;

            result = frame._0;
            channel = frame._4;
            castChannel = frame._5;
            openResult = frame._6;
            path = frame._7;
            writeOption = frame._9;

            isOpen = frame._14;
            error = frame._18;
            content = frame._23;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        path = src;
                        // writeOption is set only at step 0. On resume it comes from frame._9, so the
                        // option used to open the file stays the same.
                        writeOption = option;
                    case 1:
                        state = 1;
                        // The option decides how openWritableFile opens the file; callers may pass
                        // the value from $fileWriteBytes_option.
                        openResult = open.openWritableFile(strand, path, writeOption);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:fileWriteBytes(file_byte_io.bal:50)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // As with the reads, only a BError counts as failure.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // checkCast throws if the opened value is not a WritableByteChannel.
                            castChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                            channel = castChannel;
                            // content is set only after a successful open, so a failed open never
                            // touches the content.
                            content = bytes;
                            break;
                        }
                        // Falls into step 4 and returns the open error without writing.
                        result = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return result;
                    case 3:
                        channel = castChannel;
                        content = bytes;
                        break;
                    // Resuming at step 5 calls channelWriteBytes again so that it can pick up its
                    // own frame.
                    case 5:
                        break;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    default:
                        break suspend;
                }
                // write the content to the opened channel
                state = 5;
                // The write result, an error or an empty value as channelWriteBytes decides,
                // becomes this method's result unless the call yields.
                result = channel_byte_io.channelWriteBytes(strand, channel, content);
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:fileWriteBytes(file_byte_io.bal:50)";
                yieldStatus = "BLOCKED";
            }

            // The original arguments go in slots _1 to _3 and the working copies go in later
            // slots. On resume both sets are restored before the switch runs.
            frame = new $frame$fileWriteBytes();
            frame._1 = src;
            frame._2 = bytes;
            frame._3 = option;

            frame._0 = result;
            frame._4 = channel;
            frame._5 = castChannel;
            frame._6 = openResult;
            frame._7 = path;
            frame._9 = writeOption;

            frame._14 = isOpen;
            frame._18 = error;
            frame._23 = content;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Opens src for writing with the given option and passes stm to channelWriteBlocksFromStream,
     * returning that call's value or the open error. Its steps match fileWriteBytes, with the
     * stream in place of the byte array.
     */
    public static Object fileWriteBlocksFromStream(Strand strand, BString src, StreamValue stm, Object option) {
        Object result = null;
        BObject channel = null;
        BObject castChannel = null;
        Object openResult = null;
        BString path = null;
        Object writeOption = null;
        boolean isOpen = false;
        ErrorValue error = null;
        StreamValue blocks = null;
        boolean repeat = true;
        int state = 0;
        int functionInvocation = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        $frame$fileWriteBlocksFromStream frame;

        if (strand.resumeIndex > 0) {
            strand.resumeIndex--; // we resumed to go back.
            frame = ($frame$fileWriteBlocksFromStream) strand.frames.pop();
            src = frame._1;
            stm = frame._2;
            option = frame._3;

            result = frame._0;
            channel = frame._4;
            castChannel = frame._5;
            openResult = frame._6;
            path = frame._7;
            writeOption = frame._9;

            isOpen = frame._14;
            error = frame._18;
            blocks = frame._23;

            state = frame.state; // continue state
            functionInvocation = frame.functionInvocation; // invocation id
        } else {
            functionInvocation = strand.functionInvocation++; // take the next invocation id
        }

        if (strand.cancel) {
            // a cancelled strand stops with an error
            throw ErrorUtils.createCancelledFutureError();
        }

        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        path = src;
                        // writeOption is copied once at step 0 and restored from the frame after a
                        // suspension.
                        writeOption = option;
                    case 1:
                        state = 1;
                        // A yield here saves step 1, so the open is retried through open's own
                        // frame on resume.
                        openResult = open.openWritableFile(strand, path, writeOption);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:fileWriteBlocksFromStream(file_byte_io.bal:65)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        // A BError from the open skips the stream write completely.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            castChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                            channel = castChannel;
                            // blocks is set only on the successful path, so the stream is not
                            // consumed when the open fails.
                            blocks = stm;
                            break;
                        }
                        // Falls into step 4 and returns the open error.
                        result = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return result;
                    case 3:
                        channel = castChannel;
                        blocks = stm;
                        break;
                    // Resuming at step 5 calls channelWriteBlocksFromStream again so that its
                    // saved frame is popped.
                    case 5:
                        break;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    default:
                        break suspend;
                }
                // write the streamed blocks to the opened channel
                state = 5;
                // The stream is consumed by the channel routine. This method only returns its
                // result or saves a frame on a yield.
                result = channel_byte_io.channelWriteBlocksFromStream(strand, channel, blocks);
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:fileWriteBlocksFromStream(file_byte_io.bal:65)";
                yieldStatus = "BLOCKED";
            }

            // Both the stream argument and its working copy blocks are saved, so a resumed write
            // continues with the same stream object.
            frame = new $frame$fileWriteBlocksFromStream();
            frame._1 = src;
            frame._2 = stm;
            frame._3 = option;

            frame._0 = result;
            frame._4 = channel;
            frame._5 = castChannel;
            frame._6 = openResult;
            frame._7 = path;
            frame._9 = writeOption;

            frame._14 = isOpen;
            frame._18 = error;
            frame._23 = blocks;

            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }
}
