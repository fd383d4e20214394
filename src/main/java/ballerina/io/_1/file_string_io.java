/*
 * Reads and writes whole files as strings, lines, line streams, JSON and XML. Each call opens a
 * byte channel on the path and hands it to the matching channel_string_io routine. Every public
 * method is a resumable state machine on a Strand. On entry it either takes a fresh invocation
 * number or pops the frame it saved earlier, then runs from the stored state. When a callee
 * yields, the method pushes a frame holding its locals and the state to re-enter. The four
 * $..._option methods each return a default write option, a constant checked into a one-value
 * finite type labelled OVERWRITE.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.frames.$frame$$fileWriteLinesFromStream_option;
import ballerina.io._1.frames.$frame$$fileWriteLines_option;
import ballerina.io._1.frames.$frame$$fileWriteString_option;
import ballerina.io._1.frames.$frame$$fileWriteXml_fileWriteOption;
import ballerina.io._1.frames.$frame$fileReadJson;
import ballerina.io._1.frames.$frame$fileReadLines;
import ballerina.io._1.frames.$frame$fileReadLinesAsStream;
import ballerina.io._1.frames.$frame$fileReadString;
import ballerina.io._1.frames.$frame$fileReadXml;
import ballerina.io._1.frames.$frame$fileWriteJson;
import ballerina.io._1.frames.$frame$fileWriteLines;
import ballerina.io._1.frames.$frame$fileWriteLinesFromStream;
import ballerina.io._1.frames.$frame$fileWriteString;
import ballerina.io._1.frames.$frame$fileWriteXml;
import ballerina.lang$0046value._0.value;
import ballerina.lang$0046xml._0.xml;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Enabling Read and write textual content from a file.
 */
public class file_string_io {

    /**
     * Opens path for reading and returns the result of channelReadString on the new channel, or
     * the BError from the open. The states are: 0 copies the path, 1 opens, 2 tests the open
     * result, and 5 runs the read. The method itself only ever sets state to 1 or 5, the two calls
     * that can yield. A call that suspends leaves its frame on strand.frames, and the next call on
     * the same strand picks it up instead of starting over.
     */
    public static Object fileReadString(Strand strand, BString path) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        boolean isOpen = false;
        ErrorValue error = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // When resumeIndex is above zero, a frame left by an earlier suspension is waiting.
        // Otherwise this is a fresh call, which takes the current functionInvocation value and
        // raises the strand's counter by one.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            // Resume from the frame saved at the last suspension
            strand.resumeIndex--;
            // The cast assumes the frame on top of strand.frames was pushed by this method. A
            // frame of any other type there makes the cast throw ClassCastException.
            $frame$fileReadString frame = ($frame$fileReadString) strand.frames.pop();
            retval = frame._0;
            // Arguments are overwritten from the frame, so on a resumed call the path passed in is
            // ignored and the saved one is used.
            path = frame._1;
            channel = frame._2;
            fileChannel = frame._3;
            openResult = frame._4;
            filePath = frame._5;
            isOpen = frame._9;
            error = frame._13;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        // The cancel flag is tested on fresh and resumed entry alike, before any file work. It
        // ends the call by throwing rather than by returning an error value.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // repeat is cleared straight away and never set back, so the body runs once per call. It
        // either returns a result, or saves a frame and drops to the final return.
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    // Case 0 falls through into case 1, so a fresh call copies the path and opens
                    // the file in one pass.
                    case 0:
                        filePath = path;
                    case 1:
                        // Storing state 1 before the open means a yield inside openReadableFile
                        // brings the next call back here. That call repeats the open with the
                        // restored filePath.
                        state = 1;
                        openResult = open.openReadableFile(strand, filePath);
                        // After a yield, openResult is not a usable result. The method goes straight
                        // to saving the frame.
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileReadString(file_string_io.bal:25)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // Any result that is not a BError is taken as an open channel. isOpen
                        // carries the outcome through the fall-through into case 2.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // A value that is neither a BError nor of the ReadableByteChannel type
                            // fails this checkCast, so only a channel reaches the read.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = fileChannel;
                            // break leaves the switch and continues to the read below with channel
                            // set.
                            break;
                        }
                        // On a failed open, the error itself is cast and returned through the
                        // fall-through into case 4. No read runs and no frame is pushed.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        break;
                    // Case 5 is where a call resumes after the read yielded. channel has been
                    // restored from the frame, so control goes straight back to the read.
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                // State 5 is recorded before the read. A yield inside channelReadString then
                // resumes at the read alone, and the file is not opened a second time.
                state = 5;
                retval = channel_string_io.channelReadString(strand, channel);
                // Without a yield, whatever channelReadString returned is the method's result.
                if (!strand.isYielded()) {
                    return retval;
                }
                // These two strings end up in the frame as yieldLocation and yieldStatus, and mark
                // this call as blocked at the read.
                stateLocation = "ballerina.io.1.6.3:fileReadString(file_string_io.bal:25)";
                strandStatus = "BLOCKED";
            }
            // Only a yield or an unknown state gets here. The frame holds every local so the next
            // call can restore them exactly.
            $frame$fileReadString frame = new $frame$fileReadString();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = channel;
            frame._3 = fileChannel;
            frame._4 = openResult;
            frame._5 = filePath;
            frame._9 = isOpen;
            frame._13 = error;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            // The push and the resumeIndex increment mirror the pop and decrement at entry, so
            // each suspension is undone by exactly one resumed call.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Reached only after a frame was pushed. retval then holds whatever the yielded call
        // returned. The state saved in the frame, not this value, decides what the resumed call
        // produces.
        return retval;
    }

    /**
     * Same open-and-delegate flow as fileReadString, with channelReadLines doing the read. The
     * result is that call's return value or the open's BError. Its frame type uses the same slot
     * names for the same locals, so the two methods differ only in the read call and the recorded
     * location.
     */
    public static Object fileReadLines(Strand strand, BString path) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        boolean isOpen = false;
        ErrorValue error = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // A fresh call reserves the next functionInvocation value for its frame. A resumed call
        // reuses the saved one, so both halves of a suspended call share one invocation number.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            // The decrement just above undoes the increment made when this frame was pushed. The
            // cast then requires the top frame to be this method's own type.
            $frame$fileReadLines frame = ($frame$fileReadLines) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            channel = frame._2;
            fileChannel = frame._3;
            openResult = frame._4;
            filePath = frame._5;
            isOpen = frame._9;
            error = frame._13;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        // On a fresh call state is 0, so the path is copied and the switch falls
                        // into the open.
                        filePath = path;
                    case 1:
                        state = 1;
                        // A yield here is caught before isOpen is computed, so the saved frame
                        // still holds the initial false. The resumed call recomputes it after
                        // repeating the open.
                        openResult = open.openReadableFile(strand, filePath);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileReadLines(file_string_io.bal:36)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // An error result leaves isOpen false, which sends case 2 to the error
                        // return instead of the read.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = fileChannel;
                            break;
                        }
                        // The open's error is the return value. Since case 4 returns directly,
                        // nothing is saved on this path.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        break;
                    // A resumed call whose read yielded lands here with channel restored, and goes
                    // on to run channelReadLines again.
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                // The read is the only step after the open that can yield, and state 5 makes the
                // next call start at it.
                state = 5;
                retval = channel_string_io.channelReadLines(strand, channel);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileReadLines(file_string_io.bal:36)";
                strandStatus = "BLOCKED";
            }
            // Every local a resume needs, including the original path, is copied into the new
            // frame along with the current state and the invocation number.
            $frame$fileReadLines frame = new $frame$fileReadLines();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = channel;
            frame._3 = fileChannel;
            frame._4 = openResult;
            frame._5 = filePath;
            frame._9 = isOpen;
            frame._13 = error;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for reading and returns what channelReadLinesAsStream gives for that channel, or
     * the error from the open. The states and steps match fileReadLines; only the final call, the
     * frame type and the recorded location differ.
     */
    public static Object fileReadLinesAsStream(Strand strand, BString path) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        boolean isOpen = false;
        ErrorValue error = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // Fresh and resumed entry work as in the other read methods, using this method's own frame
        // type.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileReadLinesAsStream frame = ($frame$fileReadLinesAsStream) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            channel = frame._2;
            fileChannel = frame._3;
            openResult = frame._4;
            filePath = frame._5;
            isOpen = frame._9;
            error = frame._13;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        // Cancellation is refused before the open or the stream call is attempted.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        filePath = path;
                    case 1:
                        state = 1;
                        // If the open yields, state 1 is saved and the next call repeats the open.
                        openResult = open.openReadableFile(strand, filePath);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileReadLinesAsStream(file_string_io.bal:47)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // The stream call is reached only when this test finds no BError.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // The open result must be of the ReadableByteChannel type. The channel
                            // is then passed on as is to the stream call.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = fileChannel;
                            break;
                        }
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        break;
                    // Resume entry for a stream call that yielded. channel comes from the frame.
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                state = 5;
                // The returned value is handed back unchanged; this method does not read from it.
                retval = channel_string_io.channelReadLinesAsStream(strand, channel);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileReadLinesAsStream(file_string_io.bal:47)";
                strandStatus = "BLOCKED";
            }
            // The frame keeps channel and fileChannel as well as path, so a resume at state 5
            // needs no second open.
            $frame$fileReadLinesAsStream frame = new $frame$fileReadLinesAsStream();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = channel;
            frame._3 = fileChannel;
            frame._4 = openResult;
            frame._5 = filePath;
            frame._9 = isOpen;
            frame._13 = error;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for reading and returns channelReadJson's result for the channel, or the open
     * error. A JSON read that yields resumes at state 5 without a second open.
     */
    public static Object fileReadJson(Strand strand, BString path) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        boolean isOpen = false;
        ErrorValue error = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // Entry follows the shared pattern: a new invocation number, or a pop of this method's
        // $frame$fileReadJson.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileReadJson frame = ($frame$fileReadJson) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            channel = frame._2;
            fileChannel = frame._3;
            openResult = frame._4;
            filePath = frame._5;
            isOpen = frame._9;
            error = frame._13;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        filePath = path;
                    case 1:
                        state = 1;
                        // A yield during the open leaves state 1 in the frame, so the open is
                        // repeated with the saved filePath.
                        openResult = open.openReadableFile(strand, filePath);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileReadJson(file_string_io.bal:57)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // Only a BError counts as failure; any other value is cast to a channel in
                        // case 2.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = fileChannel;
                            break;
                        }
                        // The open error is returned straight through case 4, and no JSON read is
                        // tried.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        break;
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                state = 5;
                // State 5 was stored just above, so a yield here resumes at case 5 with the
                // restored channel.
                retval = channel_string_io.channelReadJson(strand, channel);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileReadJson(file_string_io.bal:57)";
                strandStatus = "BLOCKED";
            }
            // Saved only when the open or the JSON read yielded, with state 1 or 5 respectively.
            $frame$fileReadJson frame = new $frame$fileReadJson();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = channel;
            frame._3 = fileChannel;
            frame._4 = openResult;
            frame._5 = filePath;
            frame._9 = isOpen;
            frame._13 = error;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for reading and returns channelReadXml's result for the channel, or the open
     * error. The states match the other read methods: 1 for the open, 5 for the XML read.
     */
    public static Object fileReadXml(Strand strand, BString path) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        boolean isOpen = false;
        ErrorValue error = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileReadXml frame = ($frame$fileReadXml) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            channel = frame._2;
            fileChannel = frame._3;
            openResult = frame._4;
            filePath = frame._5;
            isOpen = frame._9;
            error = frame._13;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        filePath = path;
                    case 1:
                        state = 1;
                        // The open is repeated on resume if it yielded, because state 1 was stored
                        // first.
                        openResult = open.openReadableFile(strand, filePath);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileReadXml(file_string_io.bal:67)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // isOpen is the only record of the outcome that case 2 tests; openResult
                        // stays saved for the cast.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // The cast result becomes both fileChannel and channel; the resume
                            // path at case 5 reads channel from the frame.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$ReadableByteChannel);
                            channel = fileChannel;
                            break;
                        }
                        // An open error is returned as the XML result, and the file is never read.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        break;
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                state = 5;
                // The XML read gets the channel opened above; a yield sends the next call back to
                // case 5.
                retval = channel_string_io.channelReadXml(strand, channel);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileReadXml(file_string_io.bal:67)";
                strandStatus = "BLOCKED";
            }
            // The frame records the locals and state 1 or 5, whichever call yielded.
            $frame$fileReadXml frame = new $frame$fileReadXml();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = channel;
            frame._3 = fileChannel;
            frame._4 = openResult;
            frame._5 = filePath;
            frame._9 = isOpen;
            frame._13 = error;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for writing with option and writes content through channelWriteString, returning
     * that call's result or the open's BError. The states follow the read methods: 0 copies path
     * and option, 1 opens, 2 tests the result, 5 writes. On a resumed call, path, content and
     * option come from the frame, so the arguments passed to that call are not used.
     */
    public static Object fileWriteString(Strand strand, BString path, BString content, Object option) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        Object openOption = null;
        boolean isOpen = false;
        ErrorValue error = null;
        BString text = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // A fresh call takes a new invocation number; a resumed call restores arguments and locals
        // from $frame$fileWriteString.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileWriteString frame = ($frame$fileWriteString) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            option = frame._3;
            channel = frame._4;
            fileChannel = frame._5;
            openResult = frame._6;
            filePath = frame._7;
            openOption = frame._9;
            isOpen = frame._14;
            error = frame._18;
            text = frame._23;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        filePath = path;
                        // option is copied into openOption in case 0 only. A resume at state 1 relies
                        // on openOption restored from the frame.
                        openOption = option;
                    case 1:
                        state = 1;
                        // openOption is passed to openWritableFile unchanged. This method does not
                        // call $fileWriteString_option itself.
                        openResult = open.openWritableFile(strand, filePath, openOption);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileWriteString(file_string_io.bal:81)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // A non-error result is treated as a writable channel.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // Unlike the read methods, the cast target here is the
                            // WritableByteChannel type.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                            channel = fileChannel;
                            // text, the write's argument, is set only after the open succeeds. A
                            // yield during the write restores it from the frame.
                            text = content;
                            break;
                        }
                        // The open error becomes the result through case 4, and nothing is
                        // written.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        text = content;
                        break;
                    // After a yielded write, case 5 resumes with channel and text restored and
                    // issues the write again.
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                // State 5 keeps a resumed call from opening the file again with openOption if the
                // write yields.
                state = 5;
                retval = channel_string_io.channelWriteString(strand, channel, text);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileWriteString(file_string_io.bal:81)";
                strandStatus = "BLOCKED";
            }
            // The write methods use different slot numbers from the read methods. Each method's
            // frame type must match its own save and restore code.
            $frame$fileWriteString frame = new $frame$fileWriteString();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = content;
            frame._3 = option;
            frame._4 = channel;
            frame._5 = fileChannel;
            frame._6 = openResult;
            frame._7 = filePath;
            frame._9 = openOption;
            frame._14 = isOpen;
            frame._18 = error;
            frame._23 = text;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for writing with option and passes the array in content to channelWriteLines,
     * returning its result or the error from the open. Apart from the array argument and the frame
     * type, the states and steps match fileWriteString.
     */
    public static Object fileWriteLines(Strand strand, BString path, ArrayValue content, Object option) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        Object openOption = null;
        boolean isOpen = false;
        ErrorValue error = null;
        ArrayValue lines = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        if (strand.resumeIndex <= 0) {
            // Fresh entry reserves an invocation number; resumed entry restores content and option
            // along with the locals.
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileWriteLines frame = ($frame$fileWriteLines) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            option = frame._3;
            channel = frame._4;
            fileChannel = frame._5;
            openResult = frame._6;
            filePath = frame._7;
            openOption = frame._9;
            isOpen = frame._14;
            error = frame._18;
            lines = frame._23;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        filePath = path;
                        // openOption is filled only in case 0. A resume at state 1 uses the copy saved
                        // in the frame.
                        openOption = option;
                    case 1:
                        state = 1;
                        // A yield in the open saves state 1, and the resume reopens with the saved
                        // openOption.
                        openResult = open.openWritableFile(strand, filePath, openOption);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileWriteLines(file_string_io.bal:96)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // Any value other than a BError is taken as success.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // The open result must be of the WritableByteChannel type.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                            channel = fileChannel;
                            // lines refers to the content array itself; nothing in this method
                            // changes its elements.
                            lines = content;
                            break;
                        }
                        // A failed open returns the error and the array is not written.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        lines = content;
                        break;
                    // A resumed write lands here with channel and lines taken from the frame.
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                // State 5 is stored before the write so a yield re-issues only the write.
                state = 5;
                retval = channel_string_io.channelWriteLines(strand, channel, lines);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileWriteLines(file_string_io.bal:96)";
                strandStatus = "BLOCKED";
            }
            // content and lines are both saved, so either can be restored whichever state the call
            // stopped in.
            $frame$fileWriteLines frame = new $frame$fileWriteLines();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = content;
            frame._3 = option;
            frame._4 = channel;
            frame._5 = fileChannel;
            frame._6 = openResult;
            frame._7 = filePath;
            frame._9 = openOption;
            frame._14 = isOpen;
            frame._18 = error;
            frame._23 = lines;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for writing with option and passes lineStream to channelWriteLinesFromStream,
     * returning that call's result or the open error. The states and steps are the same as in
     * fileWriteLines, with a stream in place of the array.
     */
    public static Object fileWriteLinesFromStream(Strand strand, BString path, StreamValue lineStream,
            Object option) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        Object openOption = null;
        boolean isOpen = false;
        ErrorValue error = null;
        StreamValue lines = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // Entry follows the shared pattern with $frame$fileWriteLinesFromStream.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileWriteLinesFromStream frame = ($frame$fileWriteLinesFromStream) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            lineStream = frame._2;
            option = frame._3;
            channel = frame._4;
            fileChannel = frame._5;
            openResult = frame._6;
            filePath = frame._7;
            openOption = frame._9;
            isOpen = frame._14;
            error = frame._18;
            lines = frame._23;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        filePath = path;
                        // openOption is filled only in case 0. A resume at state 1 uses the copy saved
                        // in the frame.
                        openOption = option;
                    case 1:
                        state = 1;
                        // The open uses openOption as received, so a yield here resumes at state 1
                        // with that same value.
                        openResult = open.openWritableFile(strand, filePath, openOption);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileWriteLinesFromStream(file_string_io.bal:112)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // isOpen decides in case 2 between the write and the error return.
                        isOpen = !(openResult instanceof BError);
                    case 2:
                        if (isOpen) {
                            // The channel cast matches the other write methods.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                            channel = fileChannel;
                            // lines holds the same stream object as lineStream; this method only
                            // forwards it.
                            lines = lineStream;
                            break;
                        }
                        // On a failed open, the stream is passed to nothing and the error is
                        // returned.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return retval;
                    case 3:
                        channel = fileChannel;
                        lines = lineStream;
                        break;
                    // Resume entry after the stream write yielded.
                    case 5:
                        break;
                    case 6:
                        return retval;
                    case 7:
                        return retval;
                    default:
                        break suspend;
                }
                // Storing state 5 first means a resumed call goes back to the write, not to the
                // open.
                state = 5;
                // Whatever the stream write returns is this method's result when it does not
                // yield.
                retval = channel_string_io.channelWriteLinesFromStream(strand, channel, lines);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileWriteLinesFromStream(file_string_io.bal:112)";
                strandStatus = "BLOCKED";
            }
            // lineStream and lines are both saved with the channel and the state.
            $frame$fileWriteLinesFromStream frame = new $frame$fileWriteLinesFromStream();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = lineStream;
            frame._3 = option;
            frame._4 = channel;
            frame._5 = fileChannel;
            frame._6 = openResult;
            frame._7 = filePath;
            frame._9 = openOption;
            frame._14 = isOpen;
            frame._18 = error;
            frame._23 = lines;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Opens path for writing and hands content to channelWriteJson. There is no option argument:
     * the option comes from the function held by $_init.$openWritableFile_option, called with the
     * strand and the path. That extra call shifts every state up by one: 1 computes the option, 2
     * opens, 3 tests, 6 writes.
     */
    public static Object fileWriteJson(Strand strand, BString path, Object content) {
        BObject channel = null;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        Object openOption = null;
        boolean isOpen = false;
        ErrorValue error = null;
        Object json = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // Entry is the same as in the other methods, but the frame slots for content and the
        // locals are numbered for this method's frame type.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileWriteJson frame = ($frame$fileWriteJson) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            channel = frame._3;
            fileChannel = frame._4;
            openResult = frame._5;
            filePath = frame._6;
            openOption = frame._8;
            isOpen = frame._14;
            error = frame._18;
            json = frame._23;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                switch (state) {
                    case 0:
                        // Case 0 only copies the path, then falls into the option computation.
                        filePath = path;
                    case 1:
                        state = 1;
                        // Default value of the open option
                        openOption = $_init.$openWritableFile_option.getFunction().apply(new Object[]{strand, filePath});
                        // If the option function yields, state 1 is saved and the next call runs
                        // it again, since openOption is set only from its return.
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileWriteJson";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                    case 2:
                        // State 2 covers only the open, so a resume reuses openOption restored from
                        // the frame.
                        state = 2;
                        openResult = open.openWritableFile(strand, filePath, openOption);
                        if (strand.isYielded()) {
                            stateLocation = "ballerina.io.1.6.3:fileWriteJson(file_string_io.bal:124)";
                            strandStatus = "BLOCKED";
                            break suspend;
                        }
                        // The test result carries through the fall-through into case 3.
                        isOpen = !(openResult instanceof BError);
                    case 3:
                        if (isOpen) {
                            // The cast and the copy of content into json happen only after a
                            // successful open.
                            fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                            channel = fileChannel;
                            json = content;
                            break;
                        }
                        // An open error is returned through case 5 without writing.
                        retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                    case 5:
                        return retval;
                    case 4:
                        channel = fileChannel;
                        json = content;
                        break;
                    // Case 6 is the resume point after a yielded JSON write.
                    case 6:
                        break;
                    case 7:
                        return retval;
                    case 8:
                        return retval;
                    default:
                        break suspend;
                }
                // A yield in channelWriteJson saves state 6 and leaves both the option call and
                // the open behind.
                state = 6;
                retval = channel_string_io.channelWriteJson(strand, channel, json);
                if (!strand.isYielded()) {
                    return retval;
                }
                stateLocation = "ballerina.io.1.6.3:fileWriteJson(file_string_io.bal:124)";
                strandStatus = "BLOCKED";
            }
            // openOption is saved so a resume at state 2 reopens with the same value.
            $frame$fileWriteJson frame = new $frame$fileWriteJson();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = content;
            frame._3 = channel;
            frame._4 = fileChannel;
            frame._5 = openResult;
            frame._6 = filePath;
            frame._8 = openOption;
            frame._14 = isOpen;
            frame._18 = error;
            frame._23 = json;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Writes content as XML to path, choosing among three ways to open the file and two ways to
     * pick the doctype. If the xmlOptions entry under $bString4 equals $bString3, a
     * fileWriteOption equal to $bString35 gives a ConfigurationError. In that same case, content
     * with more than one item gives another ConfigurationError, and otherwise the file opens with
     * the default option. If the entry does not match, $bString35 opens in append mode and
     * anything else opens with the default option. All open paths meet at state 26, where a
     * non-nil entry under $bString5 becomes the doctype.
     */
    public static Object fileWriteXml(Strand strand, BString path, XmlValue content, Object fileWriteOption,
                                      MapValue xmlOptions) {
        BObject channel = null;
        BString text = null;
        Object appendValue = null;
        int condition = 0;
        ErrorValue cause = null;
        Object nilValue = null;
        TypedescValue td = null;
        Object detail = null;
        Object readOnlyDetail = null;
        XmlValue xmlContent = null;
        long length = 0L;
        BObject fileChannel = null;
        Object openResult = null;
        BString filePath = null;
        Object defaultOption = null;
        ErrorValue error = null;
        BObject appendChannel = null;
        Object appendOpenResult = null;
        BString appendPath = null;
        Object appendOption = null;
        ErrorValue appendError = null;
        BObject overwriteChannel = null;
        Object overwriteOpenResult = null;
        BString overwritePath = null;
        Object overwriteOption = null;
        ErrorValue overwriteError = null;
        BObject givenChannel = null;
        XmlValue givenContent = null;
        Object givenDoctype = null;
        BObject defaultChannel = null;
        XmlValue defaultContent = null;
        Object defaultDoctype = null;
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // A fresh call reserves an invocation number. A resumed call restores every local below
        // from its frame slot before jumping to the saved state.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fileWriteXml frame = ($frame$fileWriteXml) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            fileWriteOption = frame._3;
            xmlOptions = frame._4;
            channel = frame._5;
            text = frame._8;
            appendValue = frame._9;
            condition = frame._11 ? 1 : 0;
            cause = frame._18;
            nilValue = frame._19;
            td = frame._20;
            detail = frame._21;
            readOnlyDetail = frame._22;
            xmlContent = frame._23;
            length = frame._26;
            fileChannel = frame._36;
            openResult = frame._37;
            filePath = frame._38;
            defaultOption = frame._40;
            error = frame._50;
            appendChannel = frame._59;
            appendOpenResult = frame._60;
            appendPath = frame._61;
            appendOption = frame._63;
            appendError = frame._73;
            overwriteChannel = frame._78;
            overwriteOpenResult = frame._79;
            overwritePath = frame._80;
            overwriteOption = frame._82;
            overwriteError = frame._92;
            givenChannel = frame._102;
            givenContent = frame._104;
            givenDoctype = frame._106;
            defaultChannel = frame._114;
            defaultContent = frame._116;
            defaultDoctype = frame._118;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        // Cancellation is checked once on entry. It is not checked again between dispatch jumps
        // within the same call.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            suspend: {
                // Each case is an entry point; jumps set the next state and dispatch again
                dispatch:
                while (true) {
                    // Each continue dispatch re-enters this switch at the new state, while
                    // fall-through keeps the straight-line order. The loop ends only by a return
                    // or by break suspend.
                    switch (state) {
                        case 0:
                            {
                                BString entityKey = $_string_constants_0.$bString4;
                                // condition is reused by every test in this method. It holds this
                                // result only until case 1 reads it, so the frame keeps only the
                                // latest outcome.
                                condition = TypeChecker.isEqual(xmlOptions.get(entityKey),
                                        $_string_constants_0.$bString3) ? 1 : 0;
                            }
                        case 1:
                            // A nonzero condition means the xmlOptions entry matched. This branch
                            // computes the append test and jumps to case 2; the other branch
                            // computes the same test and falls into case 15.
                            if (condition > 0) {
                                // appendValue only carries $bString35 into the comparison. text is
                                // reused later as a map key and as an error message.
                                text = $_string_constants_0.$bString35;
                                appendValue = text;
                                condition = TypeChecker.isEqual(fileWriteOption, appendValue) ? 1 : 0;
                                state = 2;
                                continue dispatch;
                            }
                            text = $_string_constants_0.$bString35;
                            appendValue = text;
                            condition = TypeChecker.isEqual(fileWriteOption, appendValue) ? 1 : 0;
                        case 15:
                            // condition here reflects only fileWriteOption, because the entry
                            // under $bString4 did not match.
                            if (condition > 0) {
                                // appendPath keeps its own copy of path, so the append open has
                                // arguments apart from the overwrite and default opens.
                                appendPath = path;
                                text = $_string_constants_0.$bString35;
                                Set<Object> valueSpace = new LinkedHashSet<>();
                                valueSpace.add($_string_constants_0.$bString35);
                                // The open receives this typed value rather than fileWriteOption
                                // itself. The cast target is a finite type whose only member is
                                // the same constant.
                                appendOption = TypeChecker.checkCast(text, new BFiniteType("", "APPEND", valueSpace, 6));
                                // Jumping to 16 skips the overwrite steps laid out between here
                                // and case 16.
                                state = 16;
                                continue dispatch;
                            }
                            // This path opens the file with the option produced by
                            // $openWritableFile_option, so the default is computed for overwritePath.
                            overwritePath = path;
                        case 21:
                            // If the default-option call yields, resuming at 21 runs it again.
                            // overwriteOption holds a usable value only once the call returns.
                            state = 21;
                            overwriteOption = $_init.$openWritableFile_option.getFunction()
                                    .apply(new Object[]{strand, overwritePath});
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                        case 22:
                            // Setting state to 22 before the open means a yield resumes the open
                            // with the saved overwriteOption, not the default-option call.
                            state = 22;
                            overwriteOpenResult = open.openWritableFile(strand, overwritePath, overwriteOption);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:152)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                            // The overwrite open's outcome replaces the append test in condition.
                            condition = !(overwriteOpenResult instanceof BError) ? 1 : 0;
                        case 23:
                            // On success the open result is cast to the WritableByteChannel type,
                            // and the flow jumps to the shared doctype step.
                            if (condition > 0) {
                                overwriteChannel = (BObject) TypeChecker.checkCast(overwriteOpenResult,
                                        $_init.$type$WritableByteChannel);
                                channel = overwriteChannel;
                                state = 26;
                                continue dispatch;
                            }
                            // A failed overwrite open returns its error through case 25, with
                            // nothing written.
                            retval = TypeChecker.checkCast(overwriteOpenResult, PredefinedTypes.TYPE_ERROR);
                        case 25:
                            return retval;
                        case 24:
                            channel = overwriteChannel;
                            state = 26;
                            continue dispatch;
                        // Case 16 is reached by the jump from case 15, or by a resumed call whose
                        // append open yielded. In the second case, appendPath and appendOption
                        // come from the frame.
                        case 16:
                            state = 16;
                            appendOpenResult = open.openWritableFile(strand, appendPath, appendOption);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:150)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                            // condition now holds the append open's outcome for case 17.
                            condition = !(appendOpenResult instanceof BError) ? 1 : 0;
                        case 17:
                            if (condition > 0) {
                                // appendChannel keeps the cast channel so case 18 can set channel
                                // from it.
                                appendChannel = (BObject) TypeChecker.checkCast(appendOpenResult, $_init.$type$WritableByteChannel);
                                state = 18;
                                continue dispatch;
                            }
                            // A failed append open returns its error through case 19.
                            retval = TypeChecker.checkCast(appendOpenResult, PredefinedTypes.TYPE_ERROR);
                        case 19:
                            return retval;
                        // Case 18 falls through case 20, which sends control to state 26 with
                        // channel set to the append channel.
                        case 18:
                            channel = appendChannel;
                        case 20:
                            state = 26;
                            continue dispatch;
                        // Reached only by the jump from case 1. condition is the append test
                        // computed there, so an append option together with the matching entry
                        // leads to the first error path.
                        case 2:
                            if (condition > 0) {
                                text = $_string_constants_0.$bString49;
                                // The error gets no cause: nilValue is null, and casting null to
                                // ErrorValue succeeds.
                                nilValue = null;
                                cause = (ErrorValue) nilValue;
                                // td describes a map of Cloneable values. Instantiating it with no
                                // entries gives the empty map used as the error detail.
                                td = new TypedescValueImpl(new BMapType(
                                        ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                                detail = td.instantiate(strand, new BMapInitialValueEntry[0]);
                                // Making the read-only copy is a call that can yield, so it sits
                                // at its own state, 3, reached by a jump.
                                state = 3;
                                continue dispatch;
                            }
                            // xmlContent holds content for the length check, so a yield in
                            // xml.length restores it from the frame.
                            xmlContent = content;
                        case 5:
                            state = 5;
                            // State 5 is stored first, so a yield in xml.length repeats only the
                            // count, not the option tests.
                            length = xml.length(strand, xmlContent);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:144)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                            // condition becomes 1 only when there is more than one item. For example,
                            // lengths 0 and 1 pass on to the open, while length 2 gives the
                            // ConfigurationError with message $bString50.
                            condition = length <= 1L ? 0 : 1;
                        case 6:
                            if (condition > 0) {
                                text = $_string_constants_0.$bString50;
                                nilValue = null;
                                cause = (ErrorValue) nilValue;
                                td = new TypedescValueImpl(new BMapType(
                                        ballerina.lang$0046value._0.$_init.$type$Cloneable, false), new MapValue[0]);
                                detail = td.instantiate(strand, new BMapInitialValueEntry[0]);
                                state = 7;
                                continue dispatch;
                            }
                            // With zero or one item, the file is opened with the default option
                            // for path, not with fileWriteOption.
                            filePath = path;
                        case 9:
                            // A yield in the default-option call saves state 9, and the call is
                            // repeated on resume.
                            state = 9;
                            defaultOption = $_init.$openWritableFile_option.getFunction()
                                    .apply(new Object[]{strand, filePath});
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                        case 10:
                            state = 10;
                            // State 10 makes a resumed call reopen with the defaultOption saved in
                            // the frame.
                            openResult = open.openWritableFile(strand, filePath, defaultOption);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:147)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                            // condition now holds this open's outcome for case 11.
                            condition = !(openResult instanceof BError) ? 1 : 0;
                        case 11:
                            if (condition > 0) {
                                fileChannel = (BObject) TypeChecker.checkCast(openResult, $_init.$type$WritableByteChannel);
                                state = 12;
                                continue dispatch;
                            }
                            // A failed default open returns its error through case 13.
                            retval = TypeChecker.checkCast(openResult, PredefinedTypes.TYPE_ERROR);
                        case 13:
                            return retval;
                        case 12:
                            // Case 12 sets channel and falls through cases 14 and 26 into the
                            // doctype step that the other branches jump to.
                            channel = fileChannel;
                        case 14:
                        case 26:
                            {
                                text = $_string_constants_0.$bString5;
                                // docType is a block local and is not saved. The test result
                                // survives in condition, and case 27 reads the entry again.
                                Object docType = xmlOptions.get(text);
                                nilValue = null;
                                condition = !TypeChecker.isEqual(docType, nilValue) ? 1 : 0;
                            }
                        case 27:
                            // A non-nil doctype entry sends the write through case 28 with that
                            // value. A nil entry takes the default-doctype path at case 30.
                            if (condition > 0) {
                                givenChannel = channel;
                                givenContent = content;
                                text = $_string_constants_0.$bString5;
                                // givenDoctype is stored in its own local so that a yield in the
                                // write at case 28 restores it.
                                givenDoctype = xmlOptions.get(text);
                                state = 28;
                                continue dispatch;
                            }
                            // defaultChannel and defaultContent hold the arguments separately from givenChannel
                            // and givenContent, so each write path restores its own values after a
                            // yield.
                            defaultChannel = channel;
                            defaultContent = content;
                        case 30:
                            state = 30;
                            // The default-doctype function takes the channel and the content, so it
                            // is called only after the file is open; it returns nil.
                            defaultDoctype = $_init.$channelWriteXml_xmlDoctype.getFunction()
                                    .apply(new Object[]{strand, defaultChannel, defaultContent});
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                        case 31:
                            // State 31 is set before the write, so a yield re-issues only the
                            // write and keeps the saved defaultDoctype.
                            state = 31;
                            retval = channel_string_io.channelWriteXml(strand, defaultChannel, defaultContent, defaultDoctype);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:158)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                        // The default-doctype write's result is returned unchanged.
                        case 32:
                            return retval;
                        case 28:
                            // A yield here resumes at 28 with givenChannel, givenContent and givenDoctype
                            // restored from the frame.
                            state = 28;
                            retval = channel_string_io.channelWriteXml(strand, givenChannel, givenContent, givenDoctype);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:156)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                        case 29:
                            return retval;
                        // Reached by the jump from case 6 when content has more than one item, or
                        // by a resume after cloneReadOnly yielded here.
                        case 7:
                            state = 7;
                            readOnlyDetail = value.cloneReadOnly(strand, detail);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:145)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                            // text is saved in every frame, so after a yield in cloneReadOnly the
                            // message is still the one chosen in case 6. The error is returned,
                            // not raised, and no file is opened on this path.
                            retval = new ErrorValue($_typeref_type_constants.$typeRefType$ConfigurationError, text,
                                    cause, readOnlyDetail);
                        case 8:
                            return retval;
                        // Same error path for a matched entry with the append option. Here text
                        // holds the message set in case 2.
                        case 3:
                            state = 3;
                            readOnlyDetail = value.cloneReadOnly(strand, detail);
                            if (strand.isYielded()) {
                                stateLocation = "ballerina.io.1.6.3:fileWriteXml(file_string_io.bal:142)";
                                strandStatus = "BLOCKED";
                                break suspend;
                            }
                            retval = new ErrorValue($_typeref_type_constants.$typeRefType$ConfigurationError, text,
                                    cause, readOnlyDetail);
                        case 4:
                            return retval;
                        case 33:
                            return retval;
                        case 34:
                            return retval;
                        // A state with no case leaves the dispatch loop through break suspend and
                        // reaches the frame save with retval unchanged.
                        default:
                            break suspend;
                    }
                }
            }
            // The frame stores every local of every branch, whichever branch ran. Values a branch
            // never set are saved as their initial null, 0 or 0L.
            $frame$fileWriteXml frame = new $frame$fileWriteXml();
            frame._0 = retval;
            frame._1 = path;
            frame._2 = content;
            frame._3 = fileWriteOption;
            frame._4 = xmlOptions;
            frame._5 = channel;
            frame._8 = text;
            frame._9 = appendValue;
            // condition is stored as a boolean and restored as 0 or 1, which keeps every "condition > 0"
            // test unchanged.
            frame._11 = condition != 0;
            frame._18 = cause;
            frame._19 = nilValue;
            frame._20 = td;
            // detail and readOnlyDetail are kept as Object locals but stored as MapValue. They are
            // either still null or maps built through the map typedesc above.
            frame._21 = (MapValue) detail;
            frame._22 = (MapValue) readOnlyDetail;
            frame._23 = xmlContent;
            frame._26 = length;
            frame._36 = fileChannel;
            frame._37 = openResult;
            frame._38 = filePath;
            frame._40 = defaultOption;
            frame._50 = error;
            frame._59 = appendChannel;
            frame._60 = appendOpenResult;
            frame._61 = appendPath;
            frame._63 = appendOption;
            frame._73 = appendError;
            frame._78 = overwriteChannel;
            frame._79 = overwriteOpenResult;
            frame._80 = overwritePath;
            frame._82 = overwriteOption;
            frame._92 = overwriteError;
            frame._102 = givenChannel;
            frame._104 = givenContent;
            frame._106 = givenDoctype;
            frame._114 = defaultChannel;
            frame._116 = defaultContent;
            frame._118 = defaultDoctype;
            frame.state = state;
            frame.functionInvocation = frameIndex;
            frame.yieldLocation = stateLocation;
            frame.yieldStatus = strandStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Returns the default write option for fileWriteString: the constant $bString31 checked into a
     * one-value finite type labelled OVERWRITE. None of its steps call out, so a normal call never
     * suspends.
     */
    public static Object $fileWriteString_option(Strand strand, BString path, BString content) {
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        // The entry bookkeeping matches the other methods, so a frame pushed under this method's
        // type can be popped the same way.
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$fileWriteString_option frame = ($frame$$fileWriteString_option) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                // Case 0 builds the value and falls into case 1, whose break leads to the return
                // below.
                case 0:
                    {
                        BString text = $_string_constants_0.$bString31;
                        // A fresh LinkedHashSet and finite type are built on every call. The set's
                        // only member is the same constant being cast.
                        Set<Object> valueSpace = new LinkedHashSet<>();
                        valueSpace.add($_string_constants_0.$bString31);
                        retval = TypeChecker.checkCast(text, new BFiniteType("", "OVERWRITE", valueSpace, 6));
                    }
                case 1:
                    break;
                case 2:
                    break;
                // Only a state outside 0 to 2 reaches here. The frame is pushed, and since repeat
                // is already false, the continue ends the loop and retval is returned as it was.
                default:
                    {
                        $frame$$fileWriteString_option frame = new $frame$$fileWriteString_option();
                        frame._0 = retval;
                        frame._1 = path;
                        frame._2 = content;
                        frame.state = state;
                        frame.functionInvocation = frameIndex;
                        frame.yieldLocation = stateLocation;
                        frame.yieldStatus = strandStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
            }
            return retval;
        }
        return retval;
    }

    /**
     * Returns the default write option for fileWriteLines, built the same way as in
     * $fileWriteString_option: $bString31 cast into the finite type labelled OVERWRITE.
     */
    public static Object $fileWriteLines_option(Strand strand, BString path, ArrayValue content) {
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$fileWriteLines_option frame = ($frame$$fileWriteLines_option) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            // Fresh calls start at case 0, build the value and leave through the break in case 1.
            switch (state) {
                case 0:
                    {
                        BString text = $_string_constants_0.$bString31;
                        Set<Object> valueSpace = new LinkedHashSet<>();
                        valueSpace.add($_string_constants_0.$bString31);
                        // The cast succeeds because the value space holds exactly the constant
                        // being cast.
                        retval = TypeChecker.checkCast(text, new BFiniteType("", "OVERWRITE", valueSpace, 6));
                    }
                case 1:
                    break;
                case 2:
                    break;
                // A frame is pushed here only for a state outside 0 to 2. The method then returns
                // retval as it stands.
                default:
                    {
                        $frame$$fileWriteLines_option frame = new $frame$$fileWriteLines_option();
                        frame._0 = retval;
                        frame._1 = path;
                        frame._2 = content;
                        frame.state = state;
                        frame.functionInvocation = frameIndex;
                        frame.yieldLocation = stateLocation;
                        frame.yieldStatus = strandStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
            }
            return retval;
        }
        return retval;
    }

    /**
     * Returns the default write option for fileWriteLinesFromStream: $bString31 cast into the
     * one-value finite type labelled OVERWRITE.
     */
    public static Object $fileWriteLinesFromStream_option(Strand strand, BString path, StreamValue lineStream) {
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$fileWriteLinesFromStream_option frame =
                    ($frame$$fileWriteLinesFromStream_option) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            lineStream = frame._2;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            // Case 0 falls into case 1, so one pass computes the value and returns it.
            switch (state) {
                case 0:
                    {
                        BString text = $_string_constants_0.$bString31;
                        Set<Object> valueSpace = new LinkedHashSet<>();
                        valueSpace.add($_string_constants_0.$bString31);
                        // The same constant fills the value space and is the value cast, so the
                        // check cannot fail for it.
                        retval = TypeChecker.checkCast(text, new BFiniteType("", "OVERWRITE", valueSpace, 6));
                    }
                case 1:
                    break;
                case 2:
                    break;
                default:
                    {
                        $frame$$fileWriteLinesFromStream_option frame = new $frame$$fileWriteLinesFromStream_option();
                        frame._0 = retval;
                        frame._1 = path;
                        frame._2 = lineStream;
                        frame.state = state;
                        frame.functionInvocation = frameIndex;
                        frame.yieldLocation = stateLocation;
                        frame.yieldStatus = strandStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
            }
            return retval;
        }
        return retval;
    }

    /**
     * Returns the default fileWriteOption for fileWriteXml: $bString31 cast into the one-value
     * finite type labelled OVERWRITE. The result is a plain value, computed in a single pass
     * through case 0.
     */
    public static Object $fileWriteXml_fileWriteOption(Strand strand, BString path, XmlValue content) {
        Object retval = null;
        int state = 0;
        boolean repeat = true;
        String stateLocation = null;
        String strandStatus = null;
        int frameIndex;
        if (strand.resumeIndex <= 0) {
            frameIndex = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$fileWriteXml_fileWriteOption frame = ($frame$$fileWriteXml_fileWriteOption) strand.frames.pop();
            retval = frame._0;
            path = frame._1;
            content = frame._2;
            state = frame.state;
            frameIndex = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            // After case 0 sets retval, the break in case 1 leads to the return.
            switch (state) {
                case 0:
                    {
                        BString text = $_string_constants_0.$bString31;
                        Set<Object> valueSpace = new LinkedHashSet<>();
                        valueSpace.add($_string_constants_0.$bString31);
                        retval = TypeChecker.checkCast(text, new BFiniteType("", "OVERWRITE", valueSpace, 6));
                    }
                case 1:
                    break;
                case 2:
                    break;
                // Unknown states push this method's frame type with the current state and then
                // return retval.
                default:
                    {
                        $frame$$fileWriteXml_fileWriteOption frame = new $frame$$fileWriteXml_fileWriteOption();
                        frame._0 = retval;
                        frame._1 = path;
                        frame._2 = content;
                        frame.state = state;
                        frame.functionInvocation = frameIndex;
                        frame.yieldLocation = stateLocation;
                        frame.yieldStatus = strandStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
            }
            return retval;
        }
        return retval;
    }
}
