/*
 * Reads or writes strings, lines, JSON and XML through character channels, and accepts either a
 * byte channel or a character channel as the argument. Each channel function first passes its
 * argument to getReadableCharacterChannel or getWritableCharacterChannel. These return a character
 * channel unchanged, wrap a byte channel in a new character channel, or return a TypeMismatchError
 * value, which the caller returns at once. Every read and write function except
 * channelReadLinesAsStream then closes the channel and chooses between the read or write result
 * and the close result. When a callee yields, it pushes its frame before its caller does, so on
 * resume each method pops its own frame first and then calls the callee again, which finds its own
 * frame next.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.frames.$frame$$channelWriteXml_xmlDoctype;
import ballerina.io._1.frames.$frame$channelReadJson;
import ballerina.io._1.frames.$frame$channelReadLines;
import ballerina.io._1.frames.$frame$channelReadLinesAsStream;
import ballerina.io._1.frames.$frame$channelReadString;
import ballerina.io._1.frames.$frame$channelReadXml;
import ballerina.io._1.frames.$frame$channelWriteJson;
import ballerina.io._1.frames.$frame$channelWriteLines;
import ballerina.io._1.frames.$frame$channelWriteLinesFromStream;
import ballerina.io._1.frames.$frame$channelWriteString;
import ballerina.io._1.frames.$frame$channelWriteXml;
import ballerina.io._1.frames.$frame$getReadableCharacterChannel;
import ballerina.io._1.frames.$frame$getWritableCharacterChannel;
import ballerina.lang$0046array._0.array;
import ballerina.lang$0046stream._0.stream;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

/*
 * Each function is a resumable state machine: when a call yields the strand, the
 * locals are saved into a frame together with the current state, and restored on resume.
 */
public class channel_string_io {

    /**
     * Reads the whole content of readableChannel through readString and then closes the channel.
     * The result is the conversion error if getReadableCharacterChannel fails. Otherwise it is the
     * close result cast to error if close returned non-nil, and otherwise whatever readString
     * returned, which may itself be an error. Example: readString gives a value and close gives
     * nil, so that value is returned. If readString gives a value but close gives an error, the
     * read value is dropped and the close error is returned.
     */
    public static Object channelReadString(Strand __strand, Object readableChannel) {
        // characterChannel and castChannel end up holding the same converted channel: the cast
        // result goes into castChannel and is copied into characterChannel. Both are saved in the
        // frame, so either one survives a yield.
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        // flag is an int used as a boolean, where non-zero means true. It is reused for each test
        // in turn: first whether the conversion gave a non-error, later whether close gave nil.
        // The frame stores it as a boolean.
        int flag = 0;
        ErrorValue channelError = null;
        Object readResult = null;
        Object readValue = null;
        Object closeResult = null;
        ErrorValue closeError = null;
        Object result = null;
        // state chooses where the switch re-enters: 0 is a fresh call, 1 the channel conversion, 5
        // the readString call and 6 the close call. The other cases in the switch only return the
        // current result or jump to a label.
        int state = 0;
        // running keeps the while loop going. It is cleared at the top of the pass and this method
        // never sets it again, so the body runs once per entry, whether it returns or yields.
        int running = 1;
        // yieldLocation and yieldStatus describe the call that blocked. They are set just before a
        // break to the yield block and are copied onto the frame there.
        String yieldLocation = null;
        String yieldStatus = null;
        // invocation identifies this activation: a fresh call takes the strand's next
        // functionInvocation number, and a resumed call reuses the number stored in its frame.
        int invocation;
        // A resumeIndex above zero means the strand is resuming and this method's saved frame is
        // on top of the frames stack. It is popped and resumeIndex lowered before any callee is
        // re-entered, so the callee then finds its own frame on top.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelReadString frame = ($frame$channelReadString) __strand.frames.pop();
            result = frame._0;
            readableChannel = frame._1;
            characterChannel = frame._2;
            castChannel = frame._3;
            channelResult = frame._4;
            channelArg = frame._5;
            // The frame keeps flag as a boolean, so it is turned back into 1 or 0 here.
            flag = frame._9 ? 1 : 0;
            channelError = frame._13;
            readResult = frame._18;
            readValue = frame._21;
            closeResult = frame._22;
            closeError = frame._29;
            // Restoring state makes the switch below jump straight to the step that yielded
            // instead of starting from case 0.
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked on every entry, fresh or resumed, before any step runs. A
        // cancelled strand gets an exception instead of a return value, and no channel call is
        // made.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            // The nested labelled blocks work as jump targets: breaking a label continues just
            // after that block. From inner to outer the blocks give the step order: read, close,
            // save the frame on a yield, check the close result, then return the read result.
            toReturn: {
                toCheckClose: {
                    toYield: {
                        toClose: {
                            // Case 0 falls through into case 1, and case 1 into case 2, so a fresh
                            // call runs the conversion and its type test in one pass. A resumed
                            // call enters at case 1 to repeat the conversion call that yielded.
                            switch (state) {
                                case 0:
                                    // The argument is copied into channelArg, which the frame
                                    // saves, so a resume at case 1 passes the same value to the
                                    // conversion call.
                                    channelArg = readableChannel;
                                case 1:
                                    state = 1;
                                    // On resume this repeats the call that yielded. Because the
                                    // callee's frame is still on the stack, the callee carries on
                                    // from where it stopped instead of starting again.
                                    channelResult = getReadableCharacterChannel(__strand, channelArg);
                                    // After each call the strand is checked. If the callee
                                    // yielded, this method records where it blocked and jumps to
                                    // the yield block to save its locals, with state still naming
                                    // the step to redo.
                                    if (__strand.isYielded()) {
                                        yieldLocation = "ballerina.io.1.6.3:channelReadString(channel_string_io.bal:19)";
                                        yieldStatus = "BLOCKED";
                                        break toYield;
                                    }
                                    // Any BError result means the conversion failed, so flag is 1
                                    // only when a usable channel came back.
                                    flag = !(channelResult instanceof BError) ? 1 : 0;
                                case 2:
                                    if (flag > 0) {
                                        // checkCast narrows the non-error result to the
                                        // ReadableCharacterChannel type before the channel methods
                                        // are called on it.
                                        castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                $_init.$type$ReadableCharacterChannel);
                                        characterChannel = castChannel;
                                        // This plain break leaves the switch and continues to the
                                        // readString step below.
                                        break;
                                    }
                                    // No channel was obtained, so the conversion error is returned
                                    // as it is, with no read and no close. The code falls into
                                    // case 4 to return it.
                                    result = TypeChecker.checkCast(channelResult, PredefinedTypes.TYPE_ERROR);
                                case 4:
                                    return result;
                                case 3:
                                    characterChannel = castChannel;
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    break toClose;
                                case 7:
                                    break toCheckClose;
                                case 8:
                                    break toReturn;
                                case 9:
                                    return result;
                                case 10:
                                    return result;
                                case 11:
                                    return result;
                                // An unknown state skips every step and goes straight to saving a
                                // frame with that same state.
                                default:
                                    break toYield;
                            }
                            // state is set to 5 before the call, so a yield inside readString
                            // resumes at case 5, which breaks out of the switch and calls
                            // readString again.
                            state = 5;
                            // readString takes no arguments. Its result, value or error, is kept
                            // in readResult and is not looked at until close has run.
                            readResult = characterChannel.call(__strand, "readString", new Object[0]);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:channelReadString(channel_string_io.bal:20)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                        }
                        // The channel is closed whether readString succeeded or returned an error,
                        // because readResult is not inspected before this point.
                        state = 6;
                        closeResult = characterChannel.call(__strand, "close", new Object[0]);
                        if (!__strand.isYielded()) {
                            // flag becomes 1 when close returned nil, which lets the read result
                            // through. Any other close result takes its place.
                            flag = closeResult == null ? 1 : 0;
                            break toCheckClose;
                        }
                        yieldLocation = "ballerina.io.1.6.3:channelReadString(channel_string_io.bal:21)";
                        yieldStatus = "BLOCKED";
                    }
                    // The yield block copies every local into a new frame, along with state, the
                    // invocation number and the yield location. It pushes the frame on the strand
                    // and raises resumeIndex, and the next entry reads the fields back in the same
                    // order.
                    $frame$channelReadString frame = new $frame$channelReadString();
                    frame._0 = result;
                    frame._1 = readableChannel;
                    frame._2 = characterChannel;
                    frame._3 = castChannel;
                    frame._4 = channelResult;
                    frame._5 = channelArg;
                    frame._9 = flag != 0;
                    frame._13 = channelError;
                    frame._18 = readResult;
                    frame._21 = readValue;
                    frame._22 = closeResult;
                    frame._29 = closeError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    // continue ends the loop because running is 0, so the method returns while the
                    // strand is still yielded. The callers in this class check isYielded before
                    // they use the returned value.
                    continue;
                }
                // A non-nil close result is returned as an error and replaces readResult, even
                // when the read worked. Example: readString returns a value and close returns an
                // error, so the caller sees the close error.
                if (flag <= 0) {
                    result = TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_ERROR);
                    return result;
                }
                // A nil close result is checked against the nil type and then dropped.
                TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_NULL);
            }
            // close succeeded, so the read result is returned, and it may itself be an error from
            // readString.
            result = readResult;
            return result;
        }
        return result;
    }

    /**
     * Reads every line of readableChannel through readAllLines and then closes the channel.
     * Results come in the same order as in channelReadString: a conversion error first, then a
     * non-nil close result as an error, and otherwise the readAllLines result. States 1, 5 and 6
     * mark the conversion, the readAllLines call and the close call, so a yield at any of them
     * saves the frame and the next entry resumes that call.
     */
    public static Object channelReadLines(Strand __strand, Object readableChannel) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object readResult = null;
        Object readValue = null;
        Object closeResult = null;
        ErrorValue closeError = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A fresh entry takes a new invocation number. A resumed entry pops this method's frame,
        // which is on top because a caller pushes its frame after its callee has.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelReadLines frame = ($frame$channelReadLines) __strand.frames.pop();
            result = frame._0;
            readableChannel = frame._1;
            characterChannel = frame._2;
            castChannel = frame._3;
            channelResult = frame._4;
            channelArg = frame._5;
            flag = frame._9 ? 1 : 0;
            channelError = frame._13;
            readResult = frame._18;
            readValue = frame._21;
            closeResult = frame._22;
            closeError = frame._29;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand throws here, so a resumed activation never gets to its close step.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toCheckClose: {
                    toYield: {
                        toClose: {
                            switch (state) {
                                case 0:
                                    channelArg = readableChannel;
                                case 1:
                                    state = 1;
                                    channelResult = getReadableCharacterChannel(__strand, channelArg);
                                    if (__strand.isYielded()) {
                                        yieldLocation = "ballerina.io.1.6.3:channelReadLines(channel_string_io.bal:26)";
                                        yieldStatus = "BLOCKED";
                                        break toYield;
                                    }
                                    // flag records whether the conversion result is a usable
                                    // channel rather than a BError.
                                    flag = !(channelResult instanceof BError) ? 1 : 0;
                                case 2:
                                    if (flag > 0) {
                                        castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                $_init.$type$ReadableCharacterChannel);
                                        characterChannel = castChannel;
                                        break;
                                    }
                                    // With no channel there is nothing to close, so the conversion
                                    // error goes straight back to the caller through case 4.
                                    result = TypeChecker.checkCast(channelResult, PredefinedTypes.TYPE_ERROR);
                                case 4:
                                    return result;
                                case 3:
                                    characterChannel = castChannel;
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    break toClose;
                                case 7:
                                    break toCheckClose;
                                case 8:
                                    break toReturn;
                                case 9:
                                    return result;
                                case 10:
                                    return result;
                                case 11:
                                    return result;
                                default:
                                    break toYield;
                            }
                            // Setting state 5 first means a yield inside readAllLines resumes at
                            // case 5, which breaks from the switch and makes this call again.
                            state = 5;
                            // readAllLines takes no arguments. Its result is held without any
                            // check until the close step has run.
                            readResult = characterChannel.call(__strand, "readAllLines", new Object[0]);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:channelReadLines(channel_string_io.bal:27)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                        }
                        // The close step runs after every return from readAllLines, error or not,
                        // so a failed read still leads to a close call.
                        state = 6;
                        closeResult = characterChannel.call(__strand, "close", new Object[0]);
                        if (!__strand.isYielded()) {
                            // A nil close result sets flag to 1. Any other result is returned as
                            // an error in place of the lines.
                            flag = closeResult == null ? 1 : 0;
                            break toCheckClose;
                        }
                        yieldLocation = "ballerina.io.1.6.3:channelReadLines(channel_string_io.bal:28)";
                        yieldStatus = "BLOCKED";
                    }
                    // The saved frame holds the same locals under the same field numbers that the
                    // resume code reads back above.
                    $frame$channelReadLines frame = new $frame$channelReadLines();
                    frame._0 = result;
                    frame._1 = readableChannel;
                    frame._2 = characterChannel;
                    frame._3 = castChannel;
                    frame._4 = channelResult;
                    frame._5 = channelArg;
                    frame._9 = flag != 0;
                    frame._13 = channelError;
                    frame._18 = readResult;
                    frame._21 = readValue;
                    frame._22 = closeResult;
                    frame._29 = closeError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    continue;
                }
                // Example: readAllLines returns an array and close returns an error, so flag is 0
                // and the close error replaces the array.
                if (flag <= 0) {
                    result = TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_ERROR);
                    return result;
                }
                TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_NULL);
            }
            // Only when close returned nil does the readAllLines result, array or error, reach the
            // caller.
            result = readResult;
            return result;
        }
        return result;
    }

    /**
     * Returns the result of calling lineStream on the converted channel, or the conversion error.
     * This method never calls close on the channel, and it returns the lineStream result without
     * checking it. Only two steps can yield, the conversion and the lineStream call, so the frame
     * holds fewer locals than in the other readers.
     */
    public static Object channelReadLinesAsStream(Strand __strand, Object readableChannel) {
        BObject characterChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelReadLinesAsStream frame = ($frame$channelReadLinesAsStream) __strand.frames.pop();
            result = frame._0;
            readableChannel = frame._1;
            characterChannel = frame._2;
            channelResult = frame._3;
            channelArg = frame._4;
            flag = frame._8 ? 1 : 0;
            channelError = frame._12;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toYield: {
                // state is set to 1 before the conversion and to 5 before lineStream. On resume,
                // case 1 repeats the conversion and case 5 breaks out of the switch to repeat the
                // lineStream call.
                switch (state) {
                    case 0:
                        channelArg = readableChannel;
                    case 1:
                        state = 1;
                        channelResult = getReadableCharacterChannel(__strand, channelArg);
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:channelReadLinesAsStream(channel_string_io.bal:34)";
                            yieldStatus = "BLOCKED";
                            break toYield;
                        }
                        // flag is 1 for any conversion result that is not a BError.
                        flag = !(channelResult instanceof BError) ? 1 : 0;
                    case 2:
                        if (flag > 0) {
                            // The narrowed channel goes straight into characterChannel, since this
                            // method keeps no separate cast variable.
                            characterChannel = (BObject) TypeChecker.checkCast(channelResult,
                                    $_init.$type$ReadableCharacterChannel);
                            break;
                        }
                        // The conversion error is cast to the error type and returned through case
                        // 4, so lineStream is never called.
                        result = TypeChecker.checkCast(channelResult, PredefinedTypes.TYPE_ERROR);
                    case 4:
                        return result;
                    case 3:
                        break;
                    case 5:
                        break;
                    case 6:
                        return result;
                    case 7:
                        return result;
                    default:
                        break toYield;
                }
                // state 5 marks the lineStream call, so a yield inside it resumes here with the
                // saved channel.
                state = 5;
                // When the callee does not yield, the value from lineStream becomes the method's
                // result and is returned at once.
                result = characterChannel.call(__strand, "lineStream", new Object[0]);
                if (!__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:channelReadLinesAsStream(channel_string_io.bal:34)";
                yieldStatus = "BLOCKED";
            }
            // Here the frame save sits at the end of the loop body with no label around it, so it
            // runs only when a call broke out of toYield.
            $frame$channelReadLinesAsStream frame = new $frame$channelReadLinesAsStream();
            frame._0 = result;
            frame._1 = readableChannel;
            frame._2 = characterChannel;
            frame._3 = channelResult;
            frame._4 = channelArg;
            frame._8 = flag != 0;
            frame._12 = channelError;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            // After the push the loop test finds running at 0, so the method returns result while
            // the strand is still yielded.
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Reads one JSON value from readableChannel through readJson and then closes the channel. A
     * conversion error is returned without reading, and a non-nil close result is returned as an
     * error. Otherwise the readJson result is returned unchanged, whether it is a JSON value or an
     * error.
     */
    public static Object channelReadJson(Strand __strand, Object readableChannel) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object readResult = null;
        Object readValue = null;
        Object closeResult = null;
        ErrorValue closeError = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelReadJson frame = ($frame$channelReadJson) __strand.frames.pop();
            result = frame._0;
            readableChannel = frame._1;
            characterChannel = frame._2;
            castChannel = frame._3;
            channelResult = frame._4;
            channelArg = frame._5;
            flag = frame._9 ? 1 : 0;
            channelError = frame._13;
            readResult = frame._18;
            readValue = frame._21;
            closeResult = frame._22;
            closeError = frame._29;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toCheckClose: {
                    toYield: {
                        toClose: {
                            switch (state) {
                                case 0:
                                    channelArg = readableChannel;
                                case 1:
                                    state = 1;
                                    channelResult = getReadableCharacterChannel(__strand, channelArg);
                                    if (__strand.isYielded()) {
                                        yieldLocation = "ballerina.io.1.6.3:channelReadJson(channel_string_io.bal:38)";
                                        yieldStatus = "BLOCKED";
                                        break toYield;
                                    }
                                    // A non-BError conversion result sets flag to 1 and leads on
                                    // to readJson. A BError takes the early return below.
                                    flag = !(channelResult instanceof BError) ? 1 : 0;
                                case 2:
                                    if (flag > 0) {
                                        castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                $_init.$type$ReadableCharacterChannel);
                                        characterChannel = castChannel;
                                        break;
                                    }
                                    // This result is returned without calling close, since there
                                    // is no channel to close.
                                    result = TypeChecker.checkCast(channelResult, PredefinedTypes.TYPE_ERROR);
                                case 4:
                                    return result;
                                case 3:
                                    characterChannel = castChannel;
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    break toClose;
                                case 7:
                                    break toCheckClose;
                                case 8:
                                    break toReturn;
                                case 9:
                                    return result;
                                case 10:
                                    return result;
                                case 11:
                                    return result;
                                default:
                                    break toYield;
                            }
                            // State 5 is stored before readJson, so a resume repeats the call and
                            // the callee finds its own saved frame.
                            state = 5;
                            // readJson is looked up by name on the channel object and called with
                            // an empty argument array.
                            readResult = characterChannel.call(__strand, "readJson", new Object[0]);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:channelReadJson(channel_string_io.bal:39)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                        }
                        state = 6;
                        // close runs whatever readJson returned. readResult is kept aside until
                        // close comes back.
                        closeResult = characterChannel.call(__strand, "close", new Object[0]);
                        if (!__strand.isYielded()) {
                            // flag now means that close returned nil. Its earlier meaning, a
                            // successful conversion, is no longer needed at this point.
                            flag = closeResult == null ? 1 : 0;
                            break toCheckClose;
                        }
                        yieldLocation = "ballerina.io.1.6.3:channelReadJson(channel_string_io.bal:40)";
                        yieldStatus = "BLOCKED";
                    }
                    $frame$channelReadJson frame = new $frame$channelReadJson();
                    frame._0 = result;
                    frame._1 = readableChannel;
                    frame._2 = characterChannel;
                    frame._3 = castChannel;
                    frame._4 = channelResult;
                    frame._5 = channelArg;
                    frame._9 = flag != 0;
                    frame._13 = channelError;
                    frame._18 = readResult;
                    frame._21 = readValue;
                    frame._22 = closeResult;
                    frame._29 = closeError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    continue;
                }
                // Example: readJson fails and close also fails, so the close error is returned and
                // the readJson error is dropped.
                if (flag <= 0) {
                    result = TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_ERROR);
                    return result;
                }
                TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_NULL);
            }
            // close gave nil, so the readJson result is returned unchanged.
            result = readResult;
            return result;
        }
        return result;
    }

    /**
     * Reads an XML value through readXml and then closes the channel, with the same result order
     * as channelReadJson. The channel conversion, readXml and close each have a state (1, 5 and
     * 6), so a yield in any of them is resumed by making that call again.
     */
    public static Object channelReadXml(Strand __strand, Object readableChannel) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object readResult = null;
        Object readValue = null;
        Object closeResult = null;
        ErrorValue closeError = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelReadXml frame = ($frame$channelReadXml) __strand.frames.pop();
            result = frame._0;
            readableChannel = frame._1;
            characterChannel = frame._2;
            castChannel = frame._3;
            channelResult = frame._4;
            channelArg = frame._5;
            flag = frame._9 ? 1 : 0;
            channelError = frame._13;
            readResult = frame._18;
            readValue = frame._21;
            closeResult = frame._22;
            closeError = frame._29;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toCheckClose: {
                    toYield: {
                        toClose: {
                            switch (state) {
                                case 0:
                                    channelArg = readableChannel;
                                case 1:
                                    state = 1;
                                    // getReadableCharacterChannel either hands back a character
                                    // channel, wraps a byte channel, or returns an error value. It
                                    // may also yield, which is checked right after.
                                    channelResult = getReadableCharacterChannel(__strand, channelArg);
                                    if (__strand.isYielded()) {
                                        yieldLocation = "ballerina.io.1.6.3:channelReadXml(channel_string_io.bal:45)";
                                        yieldStatus = "BLOCKED";
                                        break toYield;
                                    }
                                    flag = !(channelResult instanceof BError) ? 1 : 0;
                                case 2:
                                    if (flag > 0) {
                                        // The cast result is stored in both castChannel and
                                        // characterChannel, and the later steps use
                                        // characterChannel.
                                        castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                $_init.$type$ReadableCharacterChannel);
                                        characterChannel = castChannel;
                                        break;
                                    }
                                    // On a conversion error, result is set here and case 4 returns
                                    // it.
                                    result = TypeChecker.checkCast(channelResult, PredefinedTypes.TYPE_ERROR);
                                case 4:
                                    return result;
                                case 3:
                                    characterChannel = castChannel;
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    break toClose;
                                case 7:
                                    break toCheckClose;
                                case 8:
                                    break toReturn;
                                case 9:
                                    return result;
                                case 10:
                                    return result;
                                case 11:
                                    return result;
                                default:
                                    break toYield;
                            }
                            state = 5;
                            // readXml gets no arguments, and whatever it returns is only looked at
                            // after close.
                            readResult = characterChannel.call(__strand, "readXml", new Object[0]);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:channelReadXml(channel_string_io.bal:46)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                        }
                        state = 6;
                        // The channel is closed both when readXml succeeds and when it fails.
                        closeResult = characterChannel.call(__strand, "close", new Object[0]);
                        if (!__strand.isYielded()) {
                            flag = closeResult == null ? 1 : 0;
                            break toCheckClose;
                        }
                        yieldLocation = "ballerina.io.1.6.3:channelReadXml(channel_string_io.bal:47)";
                        yieldStatus = "BLOCKED";
                    }
                    $frame$channelReadXml frame = new $frame$channelReadXml();
                    frame._0 = result;
                    frame._1 = readableChannel;
                    frame._2 = characterChannel;
                    frame._3 = castChannel;
                    frame._4 = channelResult;
                    frame._5 = channelArg;
                    frame._9 = flag != 0;
                    frame._13 = channelError;
                    frame._18 = readResult;
                    frame._21 = readValue;
                    frame._22 = closeResult;
                    frame._29 = closeError;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    __strand.frames.push(frame);
                    __strand.resumeIndex++;
                    continue;
                }
                // If close returned anything but nil, that value is cast to error and returned,
                // and the XML read result is dropped.
                if (flag <= 0) {
                    result = TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_ERROR);
                    return result;
                }
                TypeChecker.checkCast(closeResult, PredefinedTypes.TYPE_NULL);
            }
            // close returned nil, so the readXml result goes back to the caller.
            result = readResult;
            return result;
        }
        return result;
    }

    /**
     * Writes string to writableChannel through write at offset 0 and then closes the channel. A
     * conversion error is returned before any write. Otherwise close runs after write however
     * write went. The result is the write result if it has the Error type, else the close result
     * if it is non-nil, else nil. Example: if write and close both fail, the write error is
     * returned; if write succeeds and close fails, the close error is returned.
     */
    public static Object channelWriteString(Strand __strand, Object writableChannel, BString string) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object writeResult = null;
        BString content = null;
        // offset is the start position passed to write along with the content. This method only
        // ever sets it to 0.
        long offset = 0L;
        Object closeResult = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelWriteString frame = ($frame$channelWriteString) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            string = frame._2;
            characterChannel = frame._3;
            castChannel = frame._4;
            channelResult = frame._5;
            channelArg = frame._6;
            flag = frame._10 ? 1 : 0;
            channelError = frame._14;
            writeResult = frame._19;
            content = frame._20;
            offset = frame._22;
            closeResult = frame._28;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toWriteError: {
                    toSuccess: {
                        toCheckClose: {
                            toCheckWrite: {
                                toYield: {
                                    toClose: {
                                        toWrite: {
                                            // The switch dispatches on state: 1 repeats the
                                            // conversion, 5 repeats write and 6 repeats close. The
                                            // other cases jump to a label or to the final return
                                            // with the saved result.
                                            switch (state) {
                                                case 0:
                                                    channelArg = writableChannel;
                                                case 1:
                                                    state = 1;
                                                    channelResult = getWritableCharacterChannel(__strand, channelArg);
                                                    if (__strand.isYielded()) {
                                                        yieldLocation = "ballerina.io.1.6.3:channelWriteString(channel_string_io.bal:52)";
                                                        yieldStatus = "BLOCKED";
                                                        break toYield;
                                                    }
                                                    // flag is 1 when the conversion result is not a
                                                    // BError.
                                                    flag = !(channelResult instanceof BError) ? 1 : 0;
                                                case 2:
                                                    if (flag > 0) {
                                                        // Only castChannel is set here. It is copied into
                                                        // characterChannel after the switch, together with
                                                        // the write arguments.
                                                        castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                                $_init.$type$WritableCharacterChannel);
                                                        break;
                                                    }
                                                    // A conversion error is kept in result, and case 4
                                                    // breaks to the final return, so there is no write
                                                    // and no close.
                                                    result = TypeChecker.checkCast(channelResult,
                                                            PredefinedTypes.TYPE_ERROR);
                                                case 4:
                                                    break toReturn;
                                                case 3:
                                                    break;
                                                case 5:
                                                    break toWrite;
                                                case 6:
                                                    break toClose;
                                                case 7:
                                                    break toCheckWrite;
                                                case 8:
                                                    break toWriteError;
                                                case 9:
                                                    break toCheckClose;
                                                case 10:
                                                    break toReturn;
                                                case 11:
                                                    break toSuccess;
                                                case 12:
                                                    break toReturn;
                                                case 13:
                                                    break toReturn;
                                                default:
                                                    break toYield;
                                            }
                                            // These assignments run once, on the way from the
                                            // conversion to the first write. A resume at state 5
                                            // skips them and uses the values restored from the
                                            // frame.
                                            characterChannel = castChannel;
                                            content = string;
                                            offset = 0L;
                                        }
                                        state = 5;
                                        // write gets two arguments, the content and the start
                                        // offset. The array is built again each time the call is
                                        // made or repeated.
                                        Object[] writeArgs = new Object[2];
                                        writeArgs[0] = content;
                                        writeArgs[1] = offset;
                                        // The write result is kept without any check until close
                                        // has returned.
                                        writeResult = characterChannel.call(__strand, "write", writeArgs);
                                        if (__strand.isYielded()) {
                                            yieldLocation = "ballerina.io.1.6.3:channelWriteString(channel_string_io.bal:53)";
                                            yieldStatus = "BLOCKED";
                                            break toYield;
                                        }
                                    }
                                    // close is called before the write result is looked at, so the
                                    // channel is closed even after a failed write.
                                    state = 6;
                                    closeResult = characterChannel.call(__strand, "close", new Object[0]);
                                    if (!__strand.isYielded()) {
                                        // flag is 1 when the write result has the Error type. A
                                        // write result of any other type is not returned.
                                        flag = TypeChecker.checkIsType(writeResult,
                                                $_typeref_type_constants.$typeRefType$Error) ? 1 : 0;
                                        break toCheckWrite;
                                    }
                                    yieldLocation = "ballerina.io.1.6.3:channelWriteString(channel_string_io.bal:54)";
                                    yieldStatus = "BLOCKED";
                                }
                                $frame$channelWriteString frame = new $frame$channelWriteString();
                                frame._0 = result;
                                frame._1 = writableChannel;
                                frame._2 = string;
                                frame._3 = characterChannel;
                                frame._4 = castChannel;
                                frame._5 = channelResult;
                                frame._6 = channelArg;
                                frame._10 = flag != 0;
                                frame._14 = channelError;
                                frame._19 = writeResult;
                                frame._20 = content;
                                frame._22 = offset;
                                frame._28 = closeResult;
                                frame.state = state;
                                frame.functionInvocation = invocation;
                                frame.yieldLocation = yieldLocation;
                                frame.yieldStatus = yieldStatus;
                                __strand.frames.push(frame);
                                __strand.resumeIndex++;
                                continue;
                            }
                            // A write error takes priority over any close error and is returned as
                            // it is.
                            if (flag > 0) {
                                result = writeResult;
                                break toWriteError;
                            }
                            // When write gave no error, flag becomes 1 for any non-nil close
                            // result.
                            flag = closeResult != null ? 1 : 0;
                        }
                        if (flag > 0) {
                            // A non-nil close result is cast to ErrorValue and returned.
                            result = (ErrorValue) closeResult;
                            break toReturn;
                        }
                        // Both write and close succeeded, so the method returns nil.
                        result = null;
                    }
                    break toReturn;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Joins the elements of content into one string and writes it to writableChannel with a single
     * write at offset 0, then closes the channel. Starting from a string constant, each element
     * taken from the array iterator is appended and then followed by a separator constant, so
     * every element ends with the separator, the last one included. Once the iterator is used up,
     * results come in the order of channelWriteString: a write Error first, then a non-nil close
     * result, else nil. Only a conversion error skips both write and close.
     */
    public static Object channelWriteLines(Strand __strand, Object writableChannel, ArrayValue content) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        // lines holds the text to write and grows by two concatenations for each element.
        BString lines = null;
        ArrayValue contentRef = null;
        // iterator comes from array.iterator. Its next method is called with the iterator itself
        // as the only argument.
        BObject iterator = null;
        ArrayValue contentArray = null;
        Object nextResult = null;
        BString item = null;
        BString joined = null;
        Object writeResult = null;
        BString writeContent = null;
        long offset = 0L;
        Object closeResult = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelWriteLines frame = ($frame$channelWriteLines) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            content = frame._2;
            characterChannel = frame._3;
            castChannel = frame._4;
            channelResult = frame._5;
            channelArg = frame._6;
            flag = frame._10 ? 1 : 0;
            channelError = frame._14;
            lines = frame._19;
            contentRef = frame._21;
            iterator = frame._23;
            contentArray = frame._24;
            nextResult = frame._30;
            item = frame._35;
            joined = frame._38;
            writeResult = frame._45;
            writeContent = frame._46;
            offset = frame._48;
            closeResult = frame._54;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toLoop: {
                toReturn: {
                    toWriteError: {
                        toSuccess: {
                            toCheckClose: {
                                toCheckWrite: {
                                    toYield: {
                                        toClose: {
                                            toWrite: {
                                                toCheckNext: {
                                                    toNext: {
                                                        toLoopHead: {
                                                            toIterator: {
                                                                // Resumable states are 1 for the conversion, 5 for
                                                                // iterator creation, 7 for next, 10 for write and 11
                                                                // for close. State 6 is the loop-back value set
                                                                // after each element, and it jumps to the next call.
                                                                switch (state) {
                                                                    case 0:
                                                                        channelArg = writableChannel;
                                                                    case 1:
                                                                        state = 1;
                                                                        channelResult = getWritableCharacterChannel(__strand, channelArg);
                                                                        if (__strand.isYielded()) {
                                                                            yieldLocation = "ballerina.io.1.6.3:channelWriteLines(channel_string_io.bal:65)";
                                                                            yieldStatus = "BLOCKED";
                                                                            break toYield;
                                                                        }
                                                                        // flag is 1 when the conversion result is not a
                                                                        // BError.
                                                                        flag = !(channelResult instanceof BError) ? 1 : 0;
                                                                    case 2:
                                                                        if (flag > 0) {
                                                                            castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                                                    $_init.$type$WritableCharacterChannel);
                                                                            break;
                                                                        }
                                                                        // On a conversion error, case 4 breaks to the final
                                                                        // return with result set, so content is never read.
                                                                        result = TypeChecker.checkCast(channelResult,
                                                                                PredefinedTypes.TYPE_ERROR);
                                                                    case 4:
                                                                        break toReturn;
                                                                    case 3:
                                                                        break;
                                                                    case 5:
                                                                        break toIterator;
                                                                    case 6:
                                                                        break toLoopHead;
                                                                    case 7:
                                                                        break toNext;
                                                                    case 8:
                                                                        break toCheckNext;
                                                                    case 9:
                                                                        break toLoop;
                                                                    case 10:
                                                                        break toWrite;
                                                                    case 11:
                                                                        break toClose;
                                                                    case 12:
                                                                        break toCheckWrite;
                                                                    case 13:
                                                                        break toWriteError;
                                                                    case 14:
                                                                        break toCheckClose;
                                                                    case 15:
                                                                        break toReturn;
                                                                    case 16:
                                                                        break toSuccess;
                                                                    case 17:
                                                                        break toReturn;
                                                                    case 18:
                                                                        break toReturn;
                                                                    default:
                                                                        break toYield;
                                                                }
                                                                // These set-up steps run once before the iteration:
                                                                // the channel is fixed, lines starts from a string
                                                                // constant, and contentArray refers to the same
                                                                // array as content.
                                                                characterChannel = castChannel;
                                                                lines = $_string_constants_0.$bString28;
                                                                contentRef = content;
                                                                contentArray = contentRef;
                                                            }
                                                            // state 5 covers creating the iterator, so a yield
                                                            // there resumes with the same array from the frame.
                                                            state = 5;
                                                            // array.iterator builds an iterator over
                                                            // contentArray. The elements are then pulled one at
                                                            // a time through next.
                                                            iterator = array.iterator(__strand, contentArray);
                                                            if (__strand.isYielded()) {
                                                                yieldLocation = "ballerina.io.1.6.3:channelWriteLines(channel_string_io.bal:67)";
                                                                yieldStatus = "BLOCKED";
                                                                break toYield;
                                                            }
                                                        }
                                                    }
                                                    // State 7 marks the next call. Every later pass of
                                                    // the loop comes back here through state 6.
                                                    state = 7;
                                                    Object[] nextArgs = new Object[1];
                                                    nextArgs[0] = iterator;
                                                    // A nil result from next ends the loop. Any other
                                                    // result is read as a record that holds the element.
                                                    nextResult = iterator.call(__strand, "next", nextArgs);
                                                    if (__strand.isYielded()) {
                                                        yieldLocation = "ballerina.io.1.6.3:channelWriteLines(channel_string_io.bal:67)";
                                                        yieldStatus = "BLOCKED";
                                                        break toYield;
                                                    }
                                                    flag = nextResult != null ? 1 : 0;
                                                }
                                                // Example: for elements a and b, lines goes from the
                                                // start constant S to S+a+P and then to S+a+P+b+P,
                                                // where P is the separator constant. The third next
                                                // returns nil and the joined text is written.
                                                if (flag > 0) {
                                                    // Append the next line and a line separator
                                                    MapValue entry = (MapValue) nextResult;
                                                    // The element is taken from the record field named
                                                    // by a string constant and cast to BString.
                                                    item = (BString) entry.get($_string_constants_0.$bString8);
                                                    joined = lines.concat(item);
                                                    lines = joined.concat($_string_constants_0.$bString22);
                                                    // break toLoop leaves every inner block and reaches
                                                    // the loop-back code, which sets running and state
                                                    // so the next pass asks for another element.
                                                    break toLoop;
                                                }
                                                // An empty array never enters the append branch, so
                                                // lines still holds the start constant when it is
                                                // written.
                                                writeContent = lines;
                                                offset = 0L;
                                            }
                                            // The whole joined text goes out in one write call at
                                            // state 10, starting at offset 0.
                                            state = 10;
                                            Object[] writeArgs = new Object[2];
                                            writeArgs[0] = writeContent;
                                            writeArgs[1] = offset;
                                            writeResult = characterChannel.call(__strand, "write", writeArgs);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "ballerina.io.1.6.3:channelWriteLines(channel_string_io.bal:70)";
                                                yieldStatus = "BLOCKED";
                                                break toYield;
                                            }
                                        }
                                        // close at state 11 runs after the write, whatever the
                                        // write returned.
                                        state = 11;
                                        closeResult = characterChannel.call(__strand, "close", new Object[0]);
                                        if (!__strand.isYielded()) {
                                            // flag is 1 when the write result is of the Error
                                            // type.
                                            flag = TypeChecker.checkIsType(writeResult,
                                                    $_typeref_type_constants.$typeRefType$Error) ? 1 : 0;
                                            break toCheckWrite;
                                        }
                                        yieldLocation = "ballerina.io.1.6.3:channelWriteLines(channel_string_io.bal:71)";
                                        yieldStatus = "BLOCKED";
                                    }
                                    $frame$channelWriteLines frame = new $frame$channelWriteLines();
                                    frame._0 = result;
                                    frame._1 = writableChannel;
                                    frame._2 = content;
                                    frame._3 = characterChannel;
                                    frame._4 = castChannel;
                                    frame._5 = channelResult;
                                    frame._6 = channelArg;
                                    frame._10 = flag != 0;
                                    frame._14 = channelError;
                                    frame._19 = lines;
                                    frame._21 = contentRef;
                                    frame._23 = iterator;
                                    frame._24 = contentArray;
                                    frame._30 = nextResult;
                                    frame._35 = item;
                                    frame._38 = joined;
                                    frame._45 = writeResult;
                                    frame._46 = writeContent;
                                    frame._48 = offset;
                                    frame._54 = closeResult;
                                    frame.state = state;
                                    frame.functionInvocation = invocation;
                                    frame.yieldLocation = yieldLocation;
                                    frame.yieldStatus = yieldStatus;
                                    __strand.frames.push(frame);
                                    __strand.resumeIndex++;
                                    continue;
                                }
                                // A write error is returned even when close also failed.
                                if (flag > 0) {
                                    result = writeResult;
                                    break toWriteError;
                                }
                                // With no write error, a non-nil close result decides the outcome.
                                flag = closeResult != null ? 1 : 0;
                            }
                            if (flag > 0) {
                                result = (ErrorValue) closeResult;
                                break toReturn;
                            }
                            // Write and close both succeeded, so the method returns nil.
                            result = null;
                        }
                        break toReturn;
                    }
                }
                return result;
            }
            // Loop back to fetch the next line
            running = 1;
            // State 6 makes the next pass skip the set-up and the iterator creation and go
            // straight to next, using the iterator restored in the locals.
            state = 6;
        }
        return result;
    }

    /**
     * Writes each string from lineStream with its own writeLine call, then closes the channel. The
     * loop stops at the first next result that fails the type test against $anonType$_9, and that
     * result is not returned. If writeLine returns non-nil, the channel is closed and that error
     * is returned, unless close also fails, in which case the close error is returned. After the
     * loop, a nil close gives nil. A failed close leads to a second close call: if that one fails
     * its error is returned, otherwise the first close error is returned.
     */
    public static Object channelWriteLinesFromStream(Strand __strand, Object writableChannel, StreamValue lineStream) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object nextResult = null;
        // firstStream and loopStream both refer to lineStream. The first serves the first next
        // call and the second serves the calls made after each successful writeLine.
        StreamValue firstStream = null;
        Object nextValue = null;
        Object writeNil = null;
        Object writeResult = null;
        BString line = null;
        // writeError and writeErrorCopy hold the failed writeLine result so it can be returned
        // after the close that follows it.
        ErrorValue writeError = null;
        ErrorValue writeErrorCopy = null;
        Object writeErrorCloseValue = null;
        Object writeErrorCloseResult = null;
        ErrorValue writeErrorCloseError = null;
        StreamValue loopStream = null;
        Object endCloseValue = null;
        Object endCloseResult = null;
        // endCloseError and endCloseErrorCopy keep the failure of the close after the loop, so it
        // can be returned when the second close succeeds.
        ErrorValue endCloseError = null;
        ErrorValue endCloseErrorCopy = null;
        Object retryCloseValue = null;
        Object retryCloseResult = null;
        ErrorValue retryCloseError = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelWriteLinesFromStream frame = ($frame$channelWriteLinesFromStream) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            lineStream = frame._2;
            characterChannel = frame._3;
            castChannel = frame._4;
            channelResult = frame._5;
            channelArg = frame._6;
            flag = frame._10 ? 1 : 0;
            channelError = frame._14;
            nextResult = frame._19;
            firstStream = frame._21;
            nextValue = frame._25;
            writeNil = frame._28;
            writeResult = frame._29;
            line = frame._30;
            writeError = frame._42;
            writeErrorCopy = frame._45;
            writeErrorCloseValue = frame._48;
            writeErrorCloseResult = frame._49;
            writeErrorCloseError = frame._56;
            loopStream = frame._64;
            endCloseValue = frame._69;
            endCloseResult = frame._70;
            endCloseError = frame._77;
            endCloseErrorCopy = frame._80;
            retryCloseValue = frame._83;
            retryCloseResult = frame._84;
            retryCloseError = frame._91;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toLoop: {
                toYield: {
                    toNext: {
                        toNextStream: {
                            toReturn: {
                                toWriteErrorDone: {
                                    toWriteErrorReturn: {
                                        toWriteErrorCloseError: {
                                            toCheckWriteErrorClose: {
                                                toWriteErrorClose: {
                                                    toCheckWriteLine: {
                                                        toWriteLine: {
                                                            toEndSuccessReturn: {
                                                                toEndSuccess: {
                                                                    toEndCloseErrorReturn: {
                                                                        toEndCloseError: {
                                                                            toRetryCloseError: {
                                                                                toCheckRetryClose: {
                                                                                    toRetryClose: {
                                                                                        toCheckEndClose: {
                                                                                            toEndClose: {
                                                                                                toLineCheck: {
                                                                                                toMatch: {
                                                                                                // Resumable states: 1 conversion, 6 first next, 9
                                                                                                // writeLine, 12 close after a write error, 17 later
                                                                                                // next, 19 close after the loop, 22 second close.
                                                                                                // State 7 is the loop-back value and leads to the
                                                                                                // type test. Cases 3, 5 and 6 break to the first
                                                                                                // next call, and the others jump to labels.
                                                                                                switch (state) {
                                                                                                case 0:
                                                                                                channelArg = writableChannel;
                                                                                                case 1:
                                                                                                state = 1;
                                                                                                channelResult = getWritableCharacterChannel(__strand, channelArg);
                                                                                                if (__strand.isYielded()) {
                                                                                                yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:83)";
                                                                                                yieldStatus = "BLOCKED";
                                                                                                break toYield;
                                                                                                }
                                                                                                // flag is 1 when the conversion result is not a
                                                                                                // BError.
                                                                                                flag = !(channelResult instanceof BError) ? 1 : 0;
                                                                                                case 2:
                                                                                                if (flag > 0) {
                                                                                                castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                                                                        $_init.$type$WritableCharacterChannel);
                                                                                                characterChannel = castChannel;
                                                                                                // firstStream takes the stream reference that the
                                                                                                // first next call uses.
                                                                                                firstStream = lineStream;
                                                                                                break;
                                                                                                }
                                                                                                // On a conversion error, case 4 breaks to the
                                                                                                // return, so the stream is never read and no close
                                                                                                // is made.
                                                                                                result = TypeChecker.checkCast(channelResult,
                                                                                                        PredefinedTypes.TYPE_ERROR);
                                                                                                case 4:
                                                                                                break toReturn;
                                                                                                case 3:
                                                                                                characterChannel = castChannel;
                                                                                                firstStream = lineStream;
                                                                                                break;
                                                                                                case 5:
                                                                                                firstStream = lineStream;
                                                                                                break;
                                                                                                case 6:
                                                                                                break;
                                                                                                case 7:
                                                                                                break toMatch;
                                                                                                case 8:
                                                                                                break toLineCheck;
                                                                                                case 9:
                                                                                                break toWriteLine;
                                                                                                case 10:
                                                                                                break toCheckWriteLine;
                                                                                                case 11:
                                                                                                break toNextStream;
                                                                                                case 12:
                                                                                                break toWriteErrorClose;
                                                                                                case 13:
                                                                                                break toCheckWriteErrorClose;
                                                                                                case 14:
                                                                                                break toWriteErrorReturn;
                                                                                                case 15:
                                                                                                break toWriteErrorCloseError;
                                                                                                case 16:
                                                                                                break toWriteErrorDone;
                                                                                                case 17:
                                                                                                break toNext;
                                                                                                case 18:
                                                                                                break toLoop;
                                                                                                case 19:
                                                                                                break toEndClose;
                                                                                                case 20:
                                                                                                break toCheckEndClose;
                                                                                                case 21:
                                                                                                break toEndSuccess;
                                                                                                case 22:
                                                                                                break toRetryClose;
                                                                                                case 23:
                                                                                                break toCheckRetryClose;
                                                                                                case 24:
                                                                                                break toEndCloseError;
                                                                                                case 25:
                                                                                                break toRetryCloseError;
                                                                                                case 26:
                                                                                                break toEndCloseErrorReturn;
                                                                                                case 27:
                                                                                                break toEndSuccessReturn;
                                                                                                case 28:
                                                                                                break toReturn;
                                                                                                default:
                                                                                                break toYield;
                                                                                                }
                                                                                                state = 6;
                                                                                                // stream.next asks lineStream for its first entry. A
                                                                                                // yield brings the method back to this call through
                                                                                                // state 6.
                                                                                                nextValue = stream.next(__strand, firstStream);
                                                                                                if (__strand.isYielded()) {
                                                                                                yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:85)";
                                                                                                yieldStatus = "BLOCKED";
                                                                                                break toYield;
                                                                                                }
                                                                                                nextResult = nextValue;
                                                                                                }
                                                                                                // This type test decides whether the loop goes on,
                                                                                                // since only a result of this type carries a line to
                                                                                                // write. Both the first pass and each loop-back
                                                                                                // through state 7 arrive here.
                                                                                                flag = TypeChecker.checkIsType(nextResult,
                                                                                                        $_init.$type$$anonType$_9) ? 1 : 0;
                                                                                                }
                                                                                                if (flag > 0) {
                                                                                                MapValue entry = (MapValue) nextResult;
                                                                                                // The line is read from the record field named by a
                                                                                                // string constant and cast to BString.
                                                                                                line = (BString) entry.get($_string_constants_0.$bString8);
                                                                                                // break toWriteLine skips all the end-of-loop close
                                                                                                // handling and goes to the writeLine call.
                                                                                                break toWriteLine;
                                                                                                }
                                                                                            }
                                                                                            // The loop has ended: close the channel
                                                                                            state = 19;
                                                                                            // This close, at state 19, is the normal end of the
                                                                                            // loop, and a nil result means success.
                                                                                            endCloseResult = characterChannel.call(__strand, "close",
                                                                                                    new Object[0]);
                                                                                            if (__strand.isYielded()) {
                                                                                                yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:90)";
                                                                                                yieldStatus = "BLOCKED";
                                                                                                break toYield;
                                                                                            }
                                                                                            // flag is 1 when that close returned nil.
                                                                                            flag = endCloseResult == null ? 1 : 0;
                                                                                        }
                                                                                        if (flag > 0) {
                                                                                            TypeChecker.checkCast(endCloseResult,
                                                                                                    PredefinedTypes.TYPE_NULL);
                                                                                            // break toEndSuccess skips the second close, sets
                                                                                            // result to nil and returns.
                                                                                            break toEndSuccess;
                                                                                        }
                                                                                        // The failed close result is cast to error and
                                                                                        // copied, so it is still held after the second close
                                                                                        // call has changed flag.
                                                                                        endCloseError = (ErrorValue) TypeChecker.checkCast(endCloseResult,
                                                                                                PredefinedTypes.TYPE_ERROR);
                                                                                        endCloseErrorCopy = endCloseError;
                                                                                    }
                                                                                    // After a failed close, close is called a second
                                                                                    // time at state 22.
                                                                                    state = 22;
                                                                                    retryCloseResult = characterChannel.call(__strand, "close",
                                                                                            new Object[0]);
                                                                                    if (__strand.isYielded()) {
                                                                                        yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:92)";
                                                                                        yieldStatus = "BLOCKED";
                                                                                        break toYield;
                                                                                    }
                                                                                    flag = retryCloseResult == null ? 1 : 0;
                                                                                }
                                                                                // The second close gave nil, so the first close
                                                                                // error, saved in endCloseErrorCopy, is returned.
                                                                                if (flag > 0) {
                                                                                    TypeChecker.checkCast(retryCloseResult,
                                                                                            PredefinedTypes.TYPE_NULL);
                                                                                    break toEndCloseError;
                                                                                }
                                                                                // The second close failed as well, so its error is
                                                                                // returned and the first one is dropped.
                                                                                result = TypeChecker.checkCast(retryCloseResult,
                                                                                        PredefinedTypes.TYPE_ERROR);
                                                                            }
                                                                            break toReturn;
                                                                        }
                                                                        result = endCloseErrorCopy;
                                                                    }
                                                                    break toReturn;
                                                                }
                                                                // Reached only when the close after the loop
                                                                // returned nil, so nil is returned.
                                                                result = null;
                                                            }
                                                            break toReturn;
                                                        }
                                                        // writeLine at state 9 writes one line per call, and
                                                        // a yield resumes here with the saved line.
                                                        state = 9;
                                                        Object[] writeArgs = new Object[1];
                                                        writeArgs[0] = line;
                                                        writeResult = characterChannel.call(__strand, "writeLine", writeArgs);
                                                        if (__strand.isYielded()) {
                                                            yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:87)";
                                                            yieldStatus = "BLOCKED";
                                                            break toYield;
                                                        }
                                                        // flag is 1 when writeLine returned nil.
                                                        flag = writeResult == null ? 1 : 0;
                                                    }
                                                    if (flag > 0) {
                                                        writeNil = TypeChecker.checkCast(writeResult, PredefinedTypes.TYPE_NULL);
                                                        // A nil write result goes on to fetch the next entry
                                                        // through toNextStream.
                                                        break toNextStream;
                                                    }
                                                    // Any non-nil writeLine result is cast to error and
                                                    // kept for the return.
                                                    writeError = (ErrorValue) TypeChecker.checkCast(writeResult,
                                                            PredefinedTypes.TYPE_ERROR);
                                                    writeErrorCopy = writeError;
                                                }
                                                // Writing failed: close the channel before returning the error
                                                state = 12;
                                                // This close, at state 12, runs after the first
                                                // write failure, and no more lines are written after
                                                // it.
                                                writeErrorCloseResult = characterChannel.call(__strand, "close", new Object[0]);
                                                if (__strand.isYielded()) {
                                                    yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:92)";
                                                    yieldStatus = "BLOCKED";
                                                    break toYield;
                                                }
                                                flag = writeErrorCloseResult == null ? 1 : 0;
                                            }
                                            // A nil close returns the write error. A non-nil close
                                            // returns the close error in its place.
                                            if (flag > 0) {
                                                TypeChecker.checkCast(writeErrorCloseResult, PredefinedTypes.TYPE_NULL);
                                                break toWriteErrorReturn;
                                            }
                                            result = TypeChecker.checkCast(writeErrorCloseResult,
                                                    PredefinedTypes.TYPE_ERROR);
                                        }
                                        break toReturn;
                                    }
                                    // For the nil-close case, the saved write error becomes the
                                    // result.
                                    result = writeErrorCopy;
                                }
                            }
                            return result;
                        }
                        // The next calls after this point go through loopStream, which refers to
                        // the same lineStream.
                        loopStream = lineStream;
                    }
                    state = 17;
                    // stream.next at state 17 fetches the entry that follows a successful
                    // writeLine.
                    nextValue = stream.next(__strand, loopStream);
                    if (!__strand.isYielded()) {
                        nextResult = nextValue;
                        // break toLoop reaches the loop-back code, which sets state 7 so the next
                        // pass goes straight to the type test.
                        break toLoop;
                    }
                    yieldLocation = "ballerina.io.1.6.3:channelWriteLinesFromStream(channel_string_io.bal:88)";
                    yieldStatus = "BLOCKED";
                }
                // The frame keeps every local, including the result holders of the three close
                // paths, so any of the resumable steps can be entered again.
                $frame$channelWriteLinesFromStream frame = new $frame$channelWriteLinesFromStream();
                frame._0 = result;
                frame._1 = writableChannel;
                frame._2 = lineStream;
                frame._3 = characterChannel;
                frame._4 = castChannel;
                frame._5 = channelResult;
                frame._6 = channelArg;
                frame._10 = flag != 0;
                frame._14 = channelError;
                frame._19 = nextResult;
                frame._21 = firstStream;
                frame._25 = nextValue;
                frame._28 = writeNil;
                frame._29 = writeResult;
                frame._30 = line;
                frame._42 = writeError;
                frame._45 = writeErrorCopy;
                frame._48 = writeErrorCloseValue;
                frame._49 = writeErrorCloseResult;
                frame._56 = writeErrorCloseError;
                frame._64 = loopStream;
                frame._69 = endCloseValue;
                frame._70 = endCloseResult;
                frame._77 = endCloseError;
                frame._80 = endCloseErrorCopy;
                frame._83 = retryCloseValue;
                frame._84 = retryCloseResult;
                frame._91 = retryCloseError;
                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                __strand.frames.push(frame);
                __strand.resumeIndex++;
                continue;
            }
            // Loop back to check the next stream entry
            running = 1;
            // State 7 sends the next pass to the type test on the nextResult just fetched, not to
            // a new call.
            state = 7;
        }
        return result;
    }

    /**
     * Writes content with one writeJson call on the converted channel and then closes it. Unlike
     * channelWriteString, the write result is judged by being non-nil, not by an Error type test.
     * Any non-nil writeJson result is cast to ErrorValue and returned ahead of a close error. If
     * the write gave nil, a non-nil close result is returned as an error, and if both gave nil the
     * method returns nil.
     */
    public static Object channelWriteJson(Strand __strand, Object writableChannel, Object content) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object writeResult = null;
        Object jsonContent = null;
        Object closeResult = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelWriteJson frame = ($frame$channelWriteJson) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            content = frame._2;
            characterChannel = frame._3;
            castChannel = frame._4;
            channelResult = frame._5;
            channelArg = frame._6;
            flag = frame._10 ? 1 : 0;
            channelError = frame._14;
            writeResult = frame._19;
            jsonContent = frame._20;
            closeResult = frame._25;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toWriteError: {
                    toSuccess: {
                        toCheckClose: {
                            toCheckWrite: {
                                toYield: {
                                    toClose: {
                                        switch (state) {
                                            case 0:
                                                channelArg = writableChannel;
                                            case 1:
                                                state = 1;
                                                channelResult = getWritableCharacterChannel(__strand, channelArg);
                                                if (__strand.isYielded()) {
                                                    yieldLocation = "ballerina.io.1.6.3:channelWriteJson(channel_string_io.bal:99)";
                                                    yieldStatus = "BLOCKED";
                                                    break toYield;
                                                }
                                                flag = !(channelResult instanceof BError) ? 1 : 0;
                                            case 2:
                                                if (flag > 0) {
                                                    castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                            $_init.$type$WritableCharacterChannel);
                                                    characterChannel = castChannel;
                                                    // jsonContent is set together with the channel, both
                                                    // on the fresh path and in case 3, so writeJson
                                                    // always gets the value passed in.
                                                    jsonContent = content;
                                                    break;
                                                }
                                                // A conversion error is returned through case 4
                                                // without any write or close.
                                                result = TypeChecker.checkCast(channelResult,
                                                        PredefinedTypes.TYPE_ERROR);
                                            case 4:
                                                break toReturn;
                                            case 3:
                                                characterChannel = castChannel;
                                                jsonContent = content;
                                                break;
                                            case 5:
                                                break;
                                            case 6:
                                                break toClose;
                                            case 7:
                                                break toCheckWrite;
                                            case 8:
                                                break toWriteError;
                                            case 9:
                                                break toCheckClose;
                                            case 10:
                                                break toReturn;
                                            case 11:
                                                break toSuccess;
                                            case 12:
                                                break toReturn;
                                            case 13:
                                                break toReturn;
                                            default:
                                                break toYield;
                                        }
                                        // State 5 covers writeJson, so resuming makes the call
                                        // again with the saved jsonContent.
                                        state = 5;
                                        Object[] writeArgs = new Object[1];
                                        writeArgs[0] = jsonContent;
                                        // writeJson takes one argument, the JSON value to write.
                                        writeResult = characterChannel.call(__strand, "writeJson", writeArgs);
                                        if (__strand.isYielded()) {
                                            yieldLocation = "ballerina.io.1.6.3:channelWriteJson(channel_string_io.bal:100)";
                                            yieldStatus = "BLOCKED";
                                            break toYield;
                                        }
                                    }
                                    state = 6;
                                    // close at state 6 runs before the write result is tested.
                                    closeResult = characterChannel.call(__strand, "close", new Object[0]);
                                    if (!__strand.isYielded()) {
                                        // flag is 1 when writeJson returned anything other than
                                        // nil.
                                        flag = writeResult != null ? 1 : 0;
                                        break toCheckWrite;
                                    }
                                    yieldLocation = "ballerina.io.1.6.3:channelWriteJson(channel_string_io.bal:101)";
                                    yieldStatus = "BLOCKED";
                                }
                                $frame$channelWriteJson frame = new $frame$channelWriteJson();
                                frame._0 = result;
                                frame._1 = writableChannel;
                                frame._2 = content;
                                frame._3 = characterChannel;
                                frame._4 = castChannel;
                                frame._5 = channelResult;
                                frame._6 = channelArg;
                                frame._10 = flag != 0;
                                frame._14 = channelError;
                                frame._19 = writeResult;
                                frame._20 = jsonContent;
                                frame._25 = closeResult;
                                frame.state = state;
                                frame.functionInvocation = invocation;
                                frame.yieldLocation = yieldLocation;
                                frame.yieldStatus = yieldStatus;
                                __strand.frames.push(frame);
                                __strand.resumeIndex++;
                                continue;
                            }
                            if (flag > 0) {
                                // The non-nil write result is returned as an error even when close
                                // also failed.
                                result = (ErrorValue) writeResult;
                                break toWriteError;
                            }
                            flag = closeResult != null ? 1 : 0;
                        }
                        if (flag > 0) {
                            // The close result is treated like the write result: non-nil means an
                            // error to return.
                            result = (ErrorValue) closeResult;
                            break toReturn;
                        }
                        result = null;
                    }
                    break toReturn;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Writes content with writeXml on the converted channel and then closes it. If xmlDoctype is
     * not nil, it is cast to the XmlDoctype record type and passed along. If it is nil, a value
     * obtained from the writeXml default-parameter function held in $_init is passed instead.
     * Either way close follows, and results come in the order of channelWriteJson: a non-nil write
     * result as an error, else a non-nil close result as an error, else nil.
     */
    public static Object channelWriteXml(Strand __strand, Object writableChannel, XmlValue content, Object xmlDoctype) {
        BObject characterChannel = null;
        BObject castChannel = null;
        Object channelResult = null;
        Object channelArg = null;
        int flag = 0;
        ErrorValue channelError = null;
        Object writeResult = null;
        Object nilValue = null;
        XmlValue xmlContent = null;
        MapValue doctype = null;
        XmlValue defaultXmlContent = null;
        Object defaultDoctype = null;
        Object closeResult = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$channelWriteXml frame = ($frame$channelWriteXml) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            content = frame._2;
            xmlDoctype = frame._3;
            characterChannel = frame._4;
            castChannel = frame._5;
            channelResult = frame._6;
            channelArg = frame._7;
            flag = frame._11 ? 1 : 0;
            channelError = frame._15;
            writeResult = frame._20;
            nilValue = frame._22;
            xmlContent = frame._26;
            doctype = frame._28;
            defaultXmlContent = frame._36;
            defaultDoctype = frame._38;
            closeResult = frame._45;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toWriteError: {
                    toSuccess: {
                        toCheckClose: {
                            toCheckWrite: {
                                toYield: {
                                    toClose: {
                                        toDoctypeWrite: {
                                            toDefaultWrite: {
                                                toDefaultDoctype: {
                                                    toDoctypeCheck: {
                                                        switch (state) {
                                                            case 0:
                                                                channelArg = writableChannel;
                                                            case 1:
                                                                state = 1;
                                                                channelResult = getWritableCharacterChannel(__strand, channelArg);
                                                                if (__strand.isYielded()) {
                                                                    yieldLocation = "ballerina.io.1.6.3:channelWriteXml(channel_string_io.bal:113)";
                                                                    yieldStatus = "BLOCKED";
                                                                    break toYield;
                                                                }
                                                                flag = !(channelResult instanceof BError) ? 1 : 0;
                                                            case 2:
                                                                if (flag > 0) {
                                                                    castChannel = (BObject) TypeChecker.checkCast(channelResult,
                                                                            $_init.$type$WritableCharacterChannel);
                                                                    break;
                                                                }
                                                                result = TypeChecker.checkCast(channelResult,
                                                                        PredefinedTypes.TYPE_ERROR);
                                                            case 4:
                                                                break toReturn;
                                                            case 3:
                                                                break;
                                                            case 5:
                                                                break toDoctypeCheck;
                                                            case 6:
                                                                break toDoctypeWrite;
                                                            case 7:
                                                                break toDefaultDoctype;
                                                            case 8:
                                                                break toDefaultWrite;
                                                            case 9:
                                                                break toClose;
                                                            case 10:
                                                                break toCheckWrite;
                                                            case 11:
                                                                break toWriteError;
                                                            case 12:
                                                                break toCheckClose;
                                                            case 13:
                                                                break toReturn;
                                                            case 14:
                                                                break toSuccess;
                                                            case 15:
                                                                break toReturn;
                                                            case 16:
                                                                break toReturn;
                                                            default:
                                                                break toYield;
                                                        }
                                                        // Reached once after a successful conversion.
                                                        // writeResult is reset to nil before either write
                                                        // branch runs.
                                                        characterChannel = castChannel;
                                                        writeResult = null;
                                                        nilValue = null;
                                                        // flag is 1 when xmlDoctype is not equal to nil,
                                                        // using TypeChecker.isEqual against the nil held in
                                                        // nilValue.
                                                        flag = !TypeChecker.isEqual(xmlDoctype, nilValue) ? 1 : 0;
                                                    }
                                                    if (flag > 0) {
                                                        xmlContent = content;
                                                        // The given doctype is narrowed to the XmlDoctype
                                                        // type and written along with content at state 6.
                                                        doctype = (MapValue) TypeChecker.checkCast((MapValue) xmlDoctype,
                                                                $_init.$type$XmlDoctype);
                                                        break toDoctypeWrite;
                                                    }
                                                    // For a nil doctype, content is kept for the
                                                    // default-doctype branch.
                                                    defaultXmlContent = content;
                                                }
                                                // No doctype given: use the default doctype of writeXml
                                                state = 7;
                                                // The default doctype comes from applying that
                                                // function to the strand and the content. The call
                                                // may yield, which is why it has its own state 7.
                                                defaultDoctype = $_init.$WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype.getFunction()
                                                        .apply(new Object[]{__strand, defaultXmlContent});
                                                if (__strand.isYielded()) {
                                                    yieldLocation = "ballerina.io.1.6.3:channelWriteXml";
                                                    yieldStatus = "BLOCKED";
                                                    break toYield;
                                                }
                                            }
                                            state = 8;
                                            Object[] defaultWriteArgs = new Object[2];
                                            defaultWriteArgs[0] = defaultXmlContent;
                                            defaultWriteArgs[1] = defaultDoctype;
                                            // writeXml at state 8 gets the content and the default
                                            // doctype.
                                            writeResult = characterChannel.call(__strand, "writeXml", defaultWriteArgs);
                                            if (__strand.isYielded()) {
                                                yieldLocation = "ballerina.io.1.6.3:channelWriteXml(channel_string_io.bal:118)";
                                                yieldStatus = "BLOCKED";
                                                break toYield;
                                            }
                                            // After the default write, break toClose skips the
                                            // explicit-doctype write.
                                            break toClose;
                                        }
                                        state = 6;
                                        Object[] writeArgs = new Object[2];
                                        writeArgs[0] = xmlContent;
                                        writeArgs[1] = doctype;
                                        // writeXml at state 6 gets the content and the doctype the
                                        // caller passed in.
                                        writeResult = characterChannel.call(__strand, "writeXml", writeArgs);
                                        if (__strand.isYielded()) {
                                            yieldLocation = "ballerina.io.1.6.3:channelWriteXml(channel_string_io.bal:116)";
                                            yieldStatus = "BLOCKED";
                                            break toYield;
                                        }
                                    }
                                    state = 9;
                                    // close at state 9 follows both write branches and runs before
                                    // the write result is checked.
                                    closeResult = characterChannel.call(__strand, "close", new Object[0]);
                                    if (!__strand.isYielded()) {
                                        // flag is 1 for any non-nil writeXml result.
                                        flag = writeResult != null ? 1 : 0;
                                        break toCheckWrite;
                                    }
                                    yieldLocation = "ballerina.io.1.6.3:channelWriteXml(channel_string_io.bal:120)";
                                    yieldStatus = "BLOCKED";
                                }
                                $frame$channelWriteXml frame = new $frame$channelWriteXml();
                                frame._0 = result;
                                frame._1 = writableChannel;
                                frame._2 = content;
                                frame._3 = xmlDoctype;
                                frame._4 = characterChannel;
                                frame._5 = castChannel;
                                frame._6 = channelResult;
                                frame._7 = channelArg;
                                frame._11 = flag != 0;
                                frame._15 = channelError;
                                frame._20 = writeResult;
                                frame._22 = nilValue;
                                frame._26 = xmlContent;
                                frame._28 = doctype;
                                frame._36 = defaultXmlContent;
                                frame._38 = defaultDoctype;
                                frame._45 = closeResult;
                                frame.state = state;
                                frame.functionInvocation = invocation;
                                frame.yieldLocation = yieldLocation;
                                frame.yieldStatus = yieldStatus;
                                __strand.frames.push(frame);
                                __strand.resumeIndex++;
                                continue;
                            }
                            if (flag > 0) {
                                // A non-nil write result is returned as an error and takes
                                // priority over close.
                                result = (ErrorValue) writeResult;
                                break toWriteError;
                            }
                            // When the write gave nil, flag is 1 for a non-nil close result.
                            flag = closeResult != null ? 1 : 0;
                        }
                        if (flag > 0) {
                            result = (ErrorValue) closeResult;
                            break toReturn;
                        }
                        // Write and close both returned nil, so the method returns nil.
                        result = null;
                    }
                    break toReturn;
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Turns readableChannel into a ReadableCharacterChannel. A ReadableByteChannel is wrapped in a
     * new $value$ReadableCharacterChannel, whose $init$ is called with the byte channel and a
     * string constant as encoding. A ReadableCharacterChannel is returned as it is. Any other
     * value gets a TypeMismatchError value, returned rather than thrown, whose message is a string
     * constant followed by the text form of the value's type descriptor. The byte-channel test
     * comes first, so a value that passes both tests is wrapped.
     */
    public static Object getReadableCharacterChannel(Strand __strand, Object readableChannel) {
        BObject characterChannel = null;
        int flag = 0;
        BObject newChannel = null;
        Object initResult = null;
        BObject byteChannel = null;
        // encoding is passed to $init$, and its value comes from a string constant.
        BString encoding = null;
        Object channelValue = null;
        ErrorValue channelError = null;
        BString messagePrefix = null;
        Object typedesc = null;
        BString typeName = null;
        BString message = null;
        ErrorValue cause = null;
        Object detail = null;
        Object frozenDetail = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$getReadableCharacterChannel frame = ($frame$getReadableCharacterChannel) __strand.frames.pop();
            result = frame._0;
            readableChannel = frame._1;
            characterChannel = frame._2;
            flag = frame._3 ? 1 : 0;
            newChannel = frame._5;
            initResult = frame._7;
            byteChannel = frame._8;
            encoding = frame._11;
            channelValue = frame._19;
            channelError = frame._23;
            messagePrefix = frame._25;
            typedesc = frame._26;
            typeName = frame._32;
            message = frame._33;
            cause = frame._34;
            detail = frame._37;
            frozenDetail = frame._38;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toYield: {
                    switch (state) {
                        case 0:
                            // Case 0 runs only on a fresh call and falls through to case 1 with
                            // flag set by the byte-channel test.
                            flag = TypeChecker.checkIsType(readableChannel, $_init.$type$ReadableByteChannel) ? 1 : 0;
                        case 1:
                            if (flag > 0) {
                                // Wrap the byte channel in a new character channel
                                newChannel = new $value$ReadableCharacterChannel($_init.$type$ReadableCharacterChannel);
                                // The byte channel is kept so that the $init$ call below, which
                                // may yield and be re-entered at state 2, gets it back from the
                                // frame.
                                byteChannel = (BObject) readableChannel;
                                encoding = $_string_constants_0.$bString47;
                                // break leaves the switch and goes to the $init$ call, skipping
                                // the character-channel test.
                                break;
                            }
                            // Not a byte channel: flag is reused for the character-channel test,
                            // and case 4 acts on it.
                            flag = TypeChecker.checkIsType(readableChannel, $_init.$type$ReadableCharacterChannel) ? 1
                                    : 0;
                        case 4:
                            if (flag > 0) {
                                characterChannel = (BObject) readableChannel;
                                // A character channel needs no wrapping and is returned directly,
                                // with no call made and no frame pushed.
                                return characterChannel;
                            }
                            // Neither type matched, so the error message is built from a string
                            // constant and the value's type.
                            messagePrefix = $_string_constants_0.$bString48;
                            channelValue = readableChannel;
                            // getTypedesc gives the type descriptor of the value, which
                            // value.toString then turns into text.
                            typedesc = TypeChecker.getTypedesc(channelValue);
                        case 6:
                            state = 6;
                            // state 6 covers value.toString because that call may yield.
                            typeName = value.toString(__strand, typedesc);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:getReadableCharacterChannel(channel_string_io.bal:138)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                            // The message is the prefix constant followed by the text that
                            // value.toString gave for the type descriptor.
                            message = messagePrefix.concat(typeName);
                            // The error is built with no cause.
                            cause = null;
                            // detail starts as a new empty map typed as a map of Cloneable values.
                            detail = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                    false), new MapValue[0])
                                    .instantiate(__strand,
                                    new BMapInitialValueEntry[0]);
                        case 7:
                            state = 7;
                            // cloneReadOnly at state 7 makes a read-only copy of the empty detail
                            // map, and the error keeps that copy as its detail.
                            frozenDetail = value.cloneReadOnly(__strand, detail);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:getReadableCharacterChannel(channel_string_io.bal:137)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                            // The error value is built with the TypeMismatchError type and
                            // returned through case 8, not thrown.
                            result = new ErrorValue($_typeref_type_constants.$typeRefType$TypeMismatchError,
                                    message, cause, frozenDetail);
                        case 8:
                            return result;
                        case 2:
                            break;
                        case 3:
                            break toReturn;
                        case 5:
                            return characterChannel;
                        case 9:
                            return result;
                        case 10:
                            return result;
                        default:
                            break toYield;
                    }
                    // state 2 covers the $init$ call on the new channel object.
                    state = 2;
                    Object[] initArgs = new Object[2];
                    initArgs[0] = byteChannel;
                    initArgs[1] = encoding;
                    // $init$ is called by name with the byte channel and the encoding. Its result
                    // is kept in initResult but never tested.
                    initResult = newChannel.call(__strand, "$init$", initArgs);
                    if (!__strand.isYielded()) {
                        // The new channel becomes the result only after $init$ returns without
                        // yielding.
                        characterChannel = newChannel;
                        break toReturn;
                    }
                    yieldLocation = "ballerina.io.1.6.3:getReadableCharacterChannel(channel_string_io.bal:133)";
                    yieldStatus = "BLOCKED";
                }
                $frame$getReadableCharacterChannel frame = new $frame$getReadableCharacterChannel();
                frame._0 = result;
                frame._1 = readableChannel;
                frame._2 = characterChannel;
                frame._3 = flag != 0;
                frame._5 = newChannel;
                frame._7 = initResult;
                frame._8 = byteChannel;
                frame._11 = encoding;
                frame._19 = channelValue;
                frame._23 = channelError;
                frame._25 = messagePrefix;
                frame._26 = typedesc;
                frame._32 = typeName;
                frame._33 = message;
                frame._34 = cause;
                // The detail maps are stored in the frame as MapValue, and the resume code reads
                // them back into the Object locals.
                frame._37 = (MapValue) detail;
                frame._38 = (MapValue) frozenDetail;
                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                __strand.frames.push(frame);
                __strand.resumeIndex++;
                continue;
            }
            // Reached through break toReturn after $init$, and through case 3 on a resume.
            result = characterChannel;
            return result;
        }
        return result;
    }

    /**
     * Writable counterpart of getReadableCharacterChannel, with the same three outcomes. A
     * WritableByteChannel is wrapped in a new $value$WritableCharacterChannel set up with the byte
     * channel and the same encoding constant. A WritableCharacterChannel is returned unchanged.
     * Any other value gets a TypeMismatchError value built from the same message prefix constant
     * and the text of the value's type. Each write function in this class calls it before any
     * write.
     */
    public static Object getWritableCharacterChannel(Strand __strand, Object writableChannel) {
        BObject characterChannel = null;
        int flag = 0;
        BObject newChannel = null;
        Object initResult = null;
        BObject byteChannel = null;
        BString encoding = null;
        Object channelValue = null;
        ErrorValue channelError = null;
        BString messagePrefix = null;
        Object typedesc = null;
        BString typeName = null;
        BString message = null;
        ErrorValue cause = null;
        Object detail = null;
        Object frozenDetail = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$getWritableCharacterChannel frame = ($frame$getWritableCharacterChannel) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            characterChannel = frame._2;
            flag = frame._3 ? 1 : 0;
            newChannel = frame._5;
            initResult = frame._7;
            byteChannel = frame._8;
            encoding = frame._11;
            channelValue = frame._19;
            channelError = frame._23;
            messagePrefix = frame._25;
            typedesc = frame._26;
            typeName = frame._32;
            message = frame._33;
            cause = frame._34;
            detail = frame._37;
            frozenDetail = frame._38;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            toReturn: {
                toYield: {
                    switch (state) {
                        case 0:
                            // The byte-channel test runs first, so only a value that fails it goes
                            // on to the character-channel test.
                            flag = TypeChecker.checkIsType(writableChannel, $_init.$type$WritableByteChannel) ? 1 : 0;
                        case 1:
                            if (flag > 0) {
                                // Wrap the byte channel in a new character channel
                                newChannel = new $value$WritableCharacterChannel($_init.$type$WritableCharacterChannel);
                                // The byte channel and the encoding are kept in locals that the
                                // frame saves, so a yield inside $init$ can repeat the call with
                                // the same arguments.
                                byteChannel = (BObject) writableChannel;
                                encoding = $_string_constants_0.$bString47;
                                break;
                            }
                            // flag is reused here to mean that the value is already a
                            // WritableCharacterChannel.
                            flag = TypeChecker.checkIsType(writableChannel, $_init.$type$WritableCharacterChannel) ? 1
                                    : 0;
                        case 4:
                            if (flag > 0) {
                                // An existing character channel is returned unchanged, and no
                                // close or wrapping happens here.
                                characterChannel = (BObject) writableChannel;
                                return characterChannel;
                            }
                            messagePrefix = $_string_constants_0.$bString48;
                            channelValue = writableChannel;
                            // The value's type descriptor is taken for the error message of the
                            // mismatch case.
                            typedesc = TypeChecker.getTypedesc(channelValue);
                        case 6:
                            state = 6;
                            // value.toString may yield, so state 6 marks it for resumption.
                            typeName = value.toString(__strand, typedesc);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:getWritableCharacterChannel(channel_string_io.bal:152)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                            message = messagePrefix.concat(typeName);
                            // The mismatch error has no cause.
                            cause = null;
                            detail = new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                    false), new MapValue[0])
                                    .instantiate(__strand,
                                    new BMapInitialValueEntry[0]);
                        case 7:
                            state = 7;
                            // cloneReadOnly may yield and is marked by state 7. Its read-only copy
                            // of the empty map becomes the error detail.
                            frozenDetail = value.cloneReadOnly(__strand, detail);
                            if (__strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:getWritableCharacterChannel(channel_string_io.bal:151)";
                                yieldStatus = "BLOCKED";
                                break toYield;
                            }
                            // The TypeMismatchError value is returned to the caller, which returns
                            // it once its BError test fails.
                            result = new ErrorValue($_typeref_type_constants.$typeRefType$TypeMismatchError,
                                    message, cause, frozenDetail);
                        case 8:
                            return result;
                        case 2:
                            break;
                        case 3:
                            break toReturn;
                        case 5:
                            return characterChannel;
                        case 9:
                            return result;
                        case 10:
                            return result;
                        default:
                            break toYield;
                    }
                    state = 2;
                    Object[] initArgs = new Object[2];
                    initArgs[0] = byteChannel;
                    initArgs[1] = encoding;
                    // $init$ on the new channel gets the byte channel and the encoding. Its return
                    // value is kept but not checked.
                    initResult = newChannel.call(__strand, "$init$", initArgs);
                    if (!__strand.isYielded()) {
                        // The wrapped channel is stored only after $init$ completes without
                        // yielding, and it is then returned through toReturn.
                        characterChannel = newChannel;
                        break toReturn;
                    }
                    yieldLocation = "ballerina.io.1.6.3:getWritableCharacterChannel(channel_string_io.bal:147)";
                    yieldStatus = "BLOCKED";
                }
                $frame$getWritableCharacterChannel frame = new $frame$getWritableCharacterChannel();
                frame._0 = result;
                frame._1 = writableChannel;
                frame._2 = characterChannel;
                frame._3 = flag != 0;
                frame._5 = newChannel;
                frame._7 = initResult;
                frame._8 = byteChannel;
                frame._11 = encoding;
                frame._19 = channelValue;
                frame._23 = channelError;
                frame._25 = messagePrefix;
                frame._26 = typedesc;
                frame._32 = typeName;
                frame._33 = message;
                frame._34 = cause;
                frame._37 = (MapValue) detail;
                frame._38 = (MapValue) frozenDetail;
                frame.state = state;
                frame.functionInvocation = invocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                __strand.frames.push(frame);
                __strand.resumeIndex++;
                continue;
            }
            result = characterChannel;
            return result;
        }
        return result;
    }

    /**
     * Returns nil for any writableChannel and content, and reads neither argument. On a fresh
     * call, case 0 sets result to nil and falls through to the return, so that path never pushes a
     * frame.
     */
    public static Object $channelWriteXml_xmlDoctype(Strand __strand, Object writableChannel, XmlValue content) {
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$$channelWriteXml_xmlDoctype frame = ($frame$$channelWriteXml_xmlDoctype) __strand.frames.pop();
            result = frame._0;
            writableChannel = frame._1;
            content = frame._2;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            // Only a state outside 0 to 2 reaches the default branch, which saves a frame. state
            // starts at 0 and changes only when a restored frame sets it.
            switch (state) {
                case 0:
                    // The default doctype is nil
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                default:
                    {
                        $frame$$channelWriteXml_xmlDoctype frame = new $frame$$channelWriteXml_xmlDoctype();
                        frame._0 = result;
                        frame._1 = writableChannel;
                        frame._2 = content;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        continue;
                    }
            }
            return result;
        }
        return result;
    }
}
