/*
 * Implements a CSV reader object on the Ballerina runtime. It wraps a record channel kept in its
 * single field and forwards record reads, iteration, streaming, table conversion and closing to
 * that channel. Construction runs $init$, which calls init. init chooses separator settings by
 * comparing fs against three string constants, builds and initializes a ReadableTextRecordChannel,
 * stores it with setOnInitialization, and then calls skipHeaders, which pulls up to nHeaders
 * records through getNext. Each strand-taking method other than call can pause when a callee
 * yields: it pushes its locals and a state number in a frame on the strand and re-enters at that
 * state later.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_array_type_constants;
import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.constants.$_union_type_constants;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_$init$;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_close;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_csvStream;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_getNext;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_getTable;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_hasNext;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_init;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_skipHeaders;
import ballerina.io._1.frames.$frame$ReadableCSVChannel_toTable;
import ballerina.lang$0046__internal._0.stream_utils;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Runtime object value for the CSV channel. It holds the single field dc, resolves methods and
 * fields by name in call, get and set, and has one strand-aware Java method per object method.
 */
public class $value$ReadableCSVChannel extends AbstractObjectValue implements BObject {
    /**
     * Holds the record channel that init creates and is null until then. hasNext and csvStream
     * turn a null value into a GenericError, while getNext and close turn it into a null return.
     */
    Object dc;

    public BLock $lockdc = new BLock();

    // Each method is a resumable state machine: when the strand yields, the locals are saved
    // in a frame and restored on the next invocation.
    public Object skipHeaders(Strand strand, long nHeaders) {
        // Every local is declared up front so the frame can capture and restore it. hasMore serves
        // two purposes: first it records whether count is still below nHeaders, and later whether
        // the last getNext result matched $unionType1.
        long count = 0L;
        boolean done = false;
        int loopCondition = 0;
        int hasMore = 0;
        Object next = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resumeIndex means this call saved a frame when the strand last yielded; that
        // frame is popped and its values replace the defaults, including nHeaders and the state to
        // re-enter. A fresh call instead takes a new invocation number from the strand's counter.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            // Frames are pushed innermost first when a strand yields, so on resume the outer
            // method pops its own frame before re-calling the callee, which then finds its own
            // frame on top.
            $frame$ReadableCSVChannel_skipHeaders frame = ($frame$ReadableCSVChannel_skipHeaders) strand.frames.pop();
            result = frame._1;
            nHeaders = frame._2;
            count = frame._3;
            done = frame._5;
            loopCondition = frame._7 ? 1 : 0;
            hasMore = frame._10 ? 1 : 0;
            next = frame._15;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand stops here by throwing the runtime's cancelled-future error before
        // any state runs, on fresh calls and resumes alike.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // running is cleared at the top of each pass and set again only where the body jumps back
        // to state 1, so every other path either returns or leaves the loop.
        while (running != 0) {
            running = 0;
            l2: {
                l3: {
                    l4: {
                        l5: {
                            l6: {
                                l7: {
                                    // States 0 to 2 run the loop test and fall through it. States
                                    // 6 to 10 are resume points that jump to the labelled block
                                    // where the saved step continues, and states 11 and 12 just
                                    // return the saved result.
                                    switch (state) {
                                        case 0:
                                            // State 0 runs once per call: it resets the counter
                                            // and the end flag, then falls through to state 1 to
                                            // evaluate the loop test.
                                            count = 0L;
                                            done = false;
                                        case 1:
                                            // If nHeaders is zero or negative, count 0 already
                                            // meets it, so hasMore is 0 and the method returns
                                            // null without reading anything.
                                            hasMore = count >= nHeaders ? 0 : 1;
                                        case 2:
                                            if (hasMore > 0) {
                                                // The loop continues only while fewer than nHeaders
                                                // records have been consumed and no non-matching
                                                // result has set done.
                                                loopCondition = !done ? 1 : 0;
                                                break;
                                            }
                                            loopCondition = 0;
                                        // States 3, 4 and 5 leave the switch with loopCondition as
                                        // it was saved, so the exit test below is applied again.
                                        case 4:
                                            break;
                                        case 3:
                                            break;
                                        case 5:
                                            break;
                                        case 6:
                                            break l7;
                                        case 7:
                                            break l5;
                                        case 8:
                                            break l3;
                                        case 9:
                                            break l4;
                                        case 10:
                                            break l2;
                                        case 11:
                                            return result;
                                        case 12:
                                            return result;
                                        default:
                                            break l6;
                                    }
                                    // Leaving here returns null. The call dispatcher discards
                                    // skipHeaders' result in any case.
                                    if (loopCondition <= 0) {
                                        result = null;
                                        return result;
                                    }
                                }
                                // state is set to 6 before the call so that, if getNext yields,
                                // the saved frame resumes at this same call.
                                state = 6;
                                // The next record is requested through the name dispatcher, which
                                // reaches this object's getNext. That method returns null when no
                                // channel is stored yet.
                                next = this.call(strand, "getNext", new Object[0]);
                                if (!strand.isYielded()) {
                                    // The type test decides the next step: a value of $unionType1
                                    // counts as one skipped record, and anything else marks the
                                    // loop done without counting it.
                                    hasMore = TypeChecker.checkIsType(next, $_union_type_constants.$unionType1) ? 1 : 0;
                                    break l5;
                                }
                                // On a yield, the location and status are recorded and control
                                // falls out to the frame-saving block.
                                yieldLocation = "ballerina.io.1.6.3:skipHeaders(readable_csv_channel.bal:50)";
                                yieldStatus = "BLOCKED";
                            }
                            // Saves every local together with state and invocation number, pushes
                            // the frame and increments resumeIndex so the next entry takes the
                            // restore path. The continue then ends the loop because running is
                            // still 0, and the method returns to a caller that sees the strand as
                            // yielded.
                            $frame$ReadableCSVChannel_skipHeaders frame = new $frame$ReadableCSVChannel_skipHeaders();
                            frame._1 = result;
                            frame._2 = nHeaders;
                            frame._3 = count;
                            frame._5 = done;
                            frame._7 = loopCondition != 0;
                            frame._10 = hasMore != 0;
                            frame._15 = next;
                            frame.state = state;
                            frame.functionInvocation = invocation;
                            frame.yieldLocation = yieldLocation;
                            frame.yieldStatus = yieldStatus;
                            strand.frames.push(frame);
                            strand.resumeIndex++;
                            continue;
                        }
                        // count is only incremented while it is below nHeaders, so count + 1 never
                        // exceeds nHeaders and addExact cannot overflow. Example: with nHeaders =
                        // 2 and two matching records, count goes 0→1→2. The next test at state 1
                        // then returns null after exactly two getNext calls.
                        if (hasMore > 0) {
                            count = MathUtils.addExact(count, 1L);
                            break l3;
                        }
                        // A non-matching result sets done. The pass then returns to state 1, where
                        // loopCondition becomes 0 and the method returns without having counted
                        // that result.
                        done = true;
                    }
                    break l2;
                }
            }
            // Both the counted path and the done path arrive here and loop back to state 1 to
            // evaluate the test again.
            running = 1;
            state = 1;
        }
        return result;
    }

    /**
     * Reports whether the wrapped channel has more records by calling its hasNext by name and
     * unboxing the Boolean result. If the field is unset, it makes no channel call and instead
     * throws a GenericError whose message is the constant $bString18, with no cause and an empty
     * read-only detail map.
     */
    public boolean hasNext(Strand strand) {
        Object channelValue = null;
        BString key = null;
        int hasChannel = 0;
        BObject channel = null;
        ErrorValue error = null;
        ErrorValue cause = null;
        Object detail = null;
        Object readOnlyDetail = null;
        boolean result = false;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Uses the same restore pattern as skipHeaders: a positive resumeIndex pops this method's
        // frame, including the key, the detail maps and the error being built.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_hasNext frame = ($frame$ReadableCSVChannel_hasNext) strand.frames.pop();
            result = frame._1;
            channelValue = frame._2;
            key = frame._5;
            hasChannel = frame._6 ? 1 : 0;
            channel = frame._8;
            error = frame._11;
            cause = frame._14;
            detail = frame._17;
            readOnlyDetail = frame._18;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l1: {
                switch (state) {
                    case 0:
                        // The field is read through the generic get with the key constant
                        // $bString17. A null result means init has not stored a channel yet.
                        key = $_string_constants_0.$bString17;
                        channelValue = this.get(key);
                        hasChannel = channelValue != null ? 1 : 0;
                    case 1:
                        if (hasChannel > 0) {
                            // This cast is a plain Java cast, whereas getNext and close run
                            // checkCast against the record-channel type.
                            channel = (BObject) channelValue;
                            break;
                        }
                        // Error path: the message constant is reused as the error message, cause
                        // stays null, and the detail is a new empty map typed as a map of
                        // Cloneable.
                        key = $_string_constants_0.$bString18;
                        cause = null;
                        detail = (new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                false), new MapValue[0]))
                                .instantiate(strand,
                                new BMapInitialValueEntry[0]);
                    case 4:
                        // The detail map is made read-only before it goes into the error. Because
                        // cloneReadOnly can yield, state 4 is stored first, and a resume repeats
                        // this step.
                        state = 4;
                        readOnlyDetail = value.cloneReadOnly(strand, detail);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:hasNext(readable_csv_channel.bal:70)";
                            yieldStatus = "BLOCKED";
                            break l1;
                        }
                        // The error is built with the GenericError type reference and thrown at
                        // once by falling into case 5.
                        error = new ErrorValue($_typeref_type_constants.$typeRefType$GenericError, key, cause, readOnlyDetail);
                    case 5:
                        throw error;
                    // State 2 re-enters the channel call below, and states 3 and 6 return the
                    // saved result.
                    case 2:
                        break;
                    case 3:
                        return result;
                    case 6:
                        return result;
                    default:
                        break l1;
                }
                // state 2 is stored before the delegated call so a yield resumes at the same call.
                state = 2;
                // The wrapped channel's hasNext is called by name, and its result is cast to
                // Boolean and unboxed into result.
                result = (Boolean) channel.call(strand, "hasNext", new Object[0]);
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:hasNext(readable_csv_channel.bal:68)";
                yieldStatus = "BLOCKED";
            }
            // Reached only after a yield, either from the channel call or from cloneReadOnly. The
            // detail values are stored as MapValue.
            $frame$ReadableCSVChannel_hasNext frame = new $frame$ReadableCSVChannel_hasNext();
            frame._1 = result;
            frame._2 = channelValue;
            frame._5 = key;
            frame._6 = hasChannel != 0;
            frame._8 = channel;
            frame._11 = error;
            frame._14 = cause;
            frame._17 = (MapValue) detail;
            frame._18 = (MapValue) readOnlyDetail;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Returns the next record from the wrapped channel. When the field is unset it returns null
     * without calling anything; unlike hasNext and csvStream, a missing channel is not treated as
     * an error here.
     */
    public Object getNext(Strand strand) {
        int hasChannel = 0;
        Object channelValue = null;
        BString key = null;
        BObject channel = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // The resume path restores the flag, the key, the channel reference and the state.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_getNext frame = ($frame$ReadableCSVChannel_getNext) strand.frames.pop();
            result = frame._1;
            hasChannel = frame._2 ? 1 : 0;
            channelValue = frame._3;
            key = frame._5;
            channel = frame._6;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l1: {
                switch (state) {
                    case 0:
                        // This step only tests whether the field is set; the value is fetched
                        // again at state 1 before it is used.
                        hasChannel = this.get($_string_constants_0.$bString17) != null ? 1 : 0;
                    case 1:
                        if (hasChannel > 0) {
                            key = $_string_constants_0.$bString17;
                            channelValue = this.get(key);
                            // checkCast verifies the stored value against the
                            // ReadableTextRecordChannel type and throws on a mismatch, before the
                            // by-name getNext call.
                            channel = (BObject) TypeChecker.checkCast(channelValue, $_init.$type$ReadableTextRecordChannel);
                            break;
                        }
                        result = null;
                    // State 4 and the later states just return the saved result.
                    case 4:
                        return result;
                    case 2:
                        break;
                    case 3:
                        return result;
                    case 5:
                        return result;
                    case 6:
                        return result;
                    default:
                        break l1;
                }
                state = 2;
                // The channel's getNext result is handed back unchanged; skipHeaders classifies it
                // with $unionType1.
                result = channel.call(strand, "getNext", new Object[0]);
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:getNext(readable_csv_channel.bal:84)";
                yieldStatus = "BLOCKED";
            }
            $frame$ReadableCSVChannel_getNext frame = new $frame$ReadableCSVChannel_getNext();
            frame._1 = result;
            frame._2 = hasChannel != 0;
            frame._3 = channelValue;
            frame._5 = key;
            frame._6 = channel;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Builds a stream over the wrapped channel. A fresh CSVStream object is initialized with the
     * channel and used as the iterator of a stream constructed with value type $arrayType2 and
     * completion type $unionType0. A missing channel throws the same kind of GenericError that
     * hasNext throws.
     */
    public Object csvStream(Strand strand) {
        Object channelValue = null;
        BString key = null;
        int hasChannel = 0;
        BObject initializedStream = null;
        BObject csvStreamObject = null;
        Object initResult = null;
        BObject channel = null;
        TypedescValue valueType = null;
        TypedescValue completionType = null;
        BObject iteratorObject = null;
        StreamValue stream = null;
        ErrorValue error = null;
        ErrorValue cause = null;
        Object detail = null;
        Object readOnlyDetail = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // On resume the partly built objects are restored as well, so a yield during stream
        // construction reuses the CSVStream that was already initialized.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_csvStream frame = ($frame$ReadableCSVChannel_csvStream) strand.frames.pop();
            result = frame._1;
            channelValue = frame._2;
            key = frame._5;
            hasChannel = frame._6 ? 1 : 0;
            initializedStream = frame._8;
            csvStreamObject = frame._9;
            initResult = frame._11;
            channel = frame._12;
            valueType = frame._20;
            completionType = frame._22;
            iteratorObject = frame._24;
            stream = frame._29;
            error = frame._30;
            cause = frame._33;
            detail = frame._36;
            readOnlyDetail = frame._37;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l1: {
                l2: {
                    switch (state) {
                        case 0:
                            key = $_string_constants_0.$bString17;
                            channelValue = this.get(key);
                            hasChannel = channelValue != null ? 1 : 0;
                        case 1:
                            if (hasChannel > 0) {
                                // A new CSVStream object is allocated on each call, so every
                                // stream gets its own iterator object over the same stored
                                // channel.
                                csvStreamObject = new $value$CSVStream($_init.$type$CSVStream);
                                channel = (BObject) channelValue;
                                break;
                            }
                            key = $_string_constants_0.$bString18;
                            cause = null;
                            detail = (new TypedescValueImpl(new BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable,
                                    false), new MapValue[0]))
                                    .instantiate(strand,
                                    new BMapInitialValueEntry[0]);
                        case 5:
                            state = 5;
                            readOnlyDetail = value.cloneReadOnly(strand, detail);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:csvStream(readable_csv_channel.bal:101)";
                                yieldStatus = "BLOCKED";
                                break l1;
                            }
                            error = new ErrorValue($_typeref_type_constants.$typeRefType$GenericError, key, cause,
                                    readOnlyDetail);
                        case 6:
                            throw error;
                        case 2:
                            break;
                        case 3:
                            break l2;
                        case 4:
                            return result;
                        case 7:
                            return result;
                        default:
                            break l1;
                    }
                    state = 2;
                    Object[] args = new Object[1];
                    args[0] = channel;
                    // Initialization must finish before the stream is built. A yield saves state
                    // 2, and a resume repeats this call.
                    initResult = csvStreamObject.call(strand, "$init$", args);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.io.1.6.3:csvStream(readable_csv_channel.bal:98)";
                        yieldStatus = "BLOCKED";
                        break l1;
                    }
                    // Once initialized, the same object becomes the iterator. The two typedescs
                    // tell the stream what values it produces and what completion value it may end
                    // with.
                    initializedStream = csvStreamObject;
                    valueType = new TypedescValueImpl($_array_type_constants.$arrayType2, new MapValue[0]);
                    completionType = new TypedescValueImpl($_union_type_constants.$unionType0, new MapValue[0]);
                    iteratorObject = initializedStream;
                }
                // state 3 is saved first so that a yield inside construct resumes at construction
                // without initializing the CSVStream again.
                state = 3;
                stream = stream_utils.construct(strand, valueType, completionType, iteratorObject);
                if (!strand.isYielded()) {
                    result = stream;
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:csvStream(readable_csv_channel.bal:99)";
                yieldStatus = "BLOCKED";
            }
            // The frame holds both the CSVStream reference and its initialized alias, plus the two
            // typedescs, so states 2 and 3 can re-enter without rebuilding them.
            $frame$ReadableCSVChannel_csvStream frame = new $frame$ReadableCSVChannel_csvStream();
            frame._1 = result;
            frame._2 = channelValue;
            frame._5 = key;
            frame._6 = hasChannel != 0;
            frame._8 = initializedStream;
            frame._9 = csvStreamObject;
            frame._11 = initResult;
            frame._12 = channel;
            frame._20 = valueType;
            frame._22 = completionType;
            frame._24 = iteratorObject;
            frame._29 = stream;
            frame._30 = error;
            frame._33 = cause;
            frame._36 = (MapValue) detail;
            frame._37 = (MapValue) readOnlyDetail;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Closes the wrapped channel by calling its close method by name and returns that call's
     * result unchanged. When no channel is stored, it returns null and calls nothing.
     */
    public Object close(Strand strand) {
        int hasChannel = 0;
        Object channelValue = null;
        BString key = null;
        BObject channel = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_close frame = ($frame$ReadableCSVChannel_close) strand.frames.pop();
            result = frame._1;
            hasChannel = frame._2 ? 1 : 0;
            channelValue = frame._3;
            key = frame._5;
            channel = frame._6;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            l1: {
                switch (state) {
                    case 0:
                        // As in getNext, this step only tests presence, and the value is read and
                        // type-checked again before the call.
                        hasChannel = this.get($_string_constants_0.$bString17) != null ? 1 : 0;
                    case 1:
                        if (hasChannel > 0) {
                            key = $_string_constants_0.$bString17;
                            channelValue = this.get(key);
                            channel = (BObject) TypeChecker.checkCast(channelValue, $_init.$type$ReadableTextRecordChannel);
                            break;
                        }
                        result = null;
                    case 4:
                        return result;
                    case 2:
                        break;
                    case 3:
                        return result;
                    case 5:
                        return result;
                    case 6:
                        return result;
                    default:
                        break l1;
                }
                state = 2;
                // state 2 is stored first so that a yield in the channel's close resumes at this
                // call.
                result = channel.call(strand, "close", new Object[0]);
                if (!strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:close(readable_csv_channel.bal:116)";
                yieldStatus = "BLOCKED";
            }
            $frame$ReadableCSVChannel_close frame = new $frame$ReadableCSVChannel_close();
            frame._1 = result;
            frame._2 = hasChannel != 0;
            frame._3 = channelValue;
            frame._5 = key;
            frame._6 = channel;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Converts records into a table by passing this object, the typedesc and the field-name array
     * to the native toTableExtern in readable_csv_channel. It uses the same native entry as
     * toTable, with the array in the same argument position.
     */
    public Object getTable(Strand strand, TypedescValue structType, ArrayValue fieldNames) {
        BObject self = null;
        TypedescValue typeArg = null;
        ArrayValue namesArg = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_getTable frame = ($frame$ReadableCSVChannel_getTable) strand.frames.pop();
            result = frame._1;
            structType = frame._2;
            fieldNames = frame._3;
            self = frame._4;
            typeArg = frame._6;
            namesArg = frame._8;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            switch (state) {
                case 0:
                    self = this;
                    typeArg = structType;
                    namesArg = fieldNames;
                case 1:
                    state = 1;
                    // state 1 is stored before the call so that a yield saves a frame which
                    // re-enters here.
                    result = readable_csv_channel.toTableExtern(strand, self, typeArg, namesArg);
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.io.1.6.3:getTable(readable_csv_channel.bal:136)";
                    yieldStatus = "BLOCKED";
                // Reached by falling through after a yield: the frame is pushed, and the continue
                // ends the loop because running is 0, returning the current result.
                default:
                    {
                        $frame$ReadableCSVChannel_getTable frame = new $frame$ReadableCSVChannel_getTable();
                        frame._1 = result;
                        frame._2 = structType;
                        frame._3 = fieldNames;
                        frame._4 = self;
                        frame._6 = typeArg;
                        frame._8 = namesArg;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
                // States 2 and 3 leave the switch and return the saved result.
                case 2:
                    break;
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Has the same shape as getTable: the native toTableExtern receives this object, the record
     * typedesc and the key field names, and its result is returned unchanged.
     */
    public Object toTable(Strand strand, TypedescValue structType, ArrayValue keyFieldNames) {
        BObject self = null;
        TypedescValue typeArg = null;
        ArrayValue keysArg = null;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_toTable frame = ($frame$ReadableCSVChannel_toTable) strand.frames.pop();
            result = frame._1;
            structType = frame._2;
            keyFieldNames = frame._3;
            self = frame._4;
            typeArg = frame._6;
            keysArg = frame._8;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            switch (state) {
                case 0:
                    self = this;
                    typeArg = structType;
                    keysArg = keyFieldNames;
                case 1:
                    state = 1;
                    result = readable_csv_channel.toTableExtern(strand, self, typeArg, keysArg);
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.io.1.6.3:toTable(readable_csv_channel.bal:149)";
                    yieldStatus = "BLOCKED";
                default:
                    {
                        $frame$ReadableCSVChannel_toTable frame = new $frame$ReadableCSVChannel_toTable();
                        frame._1 = result;
                        frame._2 = structType;
                        frame._3 = keyFieldNames;
                        frame._4 = self;
                        frame._6 = typeArg;
                        frame._8 = keysArg;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
                case 2:
                    break;
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Object initializer entry. It copies its three arguments and forwards them to init through
     * call; nHeaders is boxed into the Object array there and turned back into a long by anyToInt.
     */
    public Object $init$(Strand strand, BObject byteChannel, Object fs, long nHeaders) {
        BObject channelArg = null;
        Object fsArg = null;
        long headersArg = 0L;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_$init$ frame = ($frame$ReadableCSVChannel_$init$) strand.frames.pop();
            result = frame._1;
            byteChannel = frame._2;
            fs = frame._3;
            nHeaders = frame._4;
            channelArg = frame._5;
            fsArg = frame._7;
            headersArg = frame._9;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running != 0) {
            running = 0;
            switch (state) {
                case 0:
                    channelArg = byteChannel;
                    fsArg = fs;
                    headersArg = nHeaders;
                case 1:
                    {
                        state = 1;
                        Object[] args = new Object[3];
                        args[0] = channelArg;
                        args[1] = fsArg;
                        args[2] = headersArg;
                        // The init result is kept in result, but the dispatcher returns null for
                        // both init and $init$.
                        result = this.call(strand, "init", args);
                        if (!strand.isYielded()) {
                            break;
                        }
                        yieldLocation = "ballerina.io.1.6.3:$init$";
                        yieldStatus = "BLOCKED";
                    }
                // After a yield in init, control falls into default, which saves the copied
                // arguments with state 1 so the call is repeated on resume.
                default:
                    {
                        $frame$ReadableCSVChannel_$init$ frame = new $frame$ReadableCSVChannel_$init$();
                        frame._1 = result;
                        frame._2 = byteChannel;
                        frame._3 = fs;
                        frame._4 = nHeaders;
                        frame._5 = channelArg;
                        frame._7 = fsArg;
                        frame._9 = headersArg;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        continue;
                    }
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Chooses separator settings by comparing fs with the constants $bString19, $bString21 and
     * $bString23 in that order, with a fourth branch for any other value. Each branch builds a
     * ReadableTextRecordChannel and fills in field separator, record separator and format from
     * constants or the record channel's default-value functions. It then runs the channel's $init$
     * and stores the channel with setOnInitialization. All four branches then call skipHeaders
     * with nHeaders.
     */
    public Object init(Strand strand, BObject byteChannel, Object fs, long nHeaders) {
        Object comparand = null;
        BString key = null;
        int matched = 0;
        Object dcValue = null;
        BObject firstChannel = null;
        Object firstInitResult = null;
        BObject firstByteChannel = null;
        BString firstFs = null;
        BString firstRs = null;
        BString firstFmt = null;
        BObject secondChannel = null;
        Object secondInitResult = null;
        BObject secondByteChannel = null;
        BString secondFs = null;
        BString secondRs = null;
        BString secondFmt = null;
        BObject thirdChannel = null;
        Object thirdInitResult = null;
        BObject thirdByteChannel = null;
        BString thirdFs = null;
        BString thirdRs = null;
        BString thirdFmt = null;
        BObject fourthChannel = null;
        Object fourthInitResult = null;
        BObject fourthByteChannel = null;
        BString fourthFs = null;
        BString fourthRs = null;
        BString fourthFmt = null;
        long headerCount = 0L;
        Object result = null;
        int state = 0;
        int running = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // The frame has separate slots for all four branches, although a call only fills those of
        // the branch it takes.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$ReadableCSVChannel_init frame = ($frame$ReadableCSVChannel_init) strand.frames.pop();
            result = frame._1;
            byteChannel = frame._2;
            fs = frame._3;
            nHeaders = frame._4;
            comparand = frame._6;
            key = frame._7;
            matched = frame._8 ? 1 : 0;
            dcValue = frame._9;
            firstChannel = frame._10;
            firstInitResult = frame._12;
            firstByteChannel = frame._13;
            firstFs = frame._15;
            firstRs = frame._18;
            firstFmt = frame._22;
            secondChannel = frame._39;
            secondInitResult = frame._41;
            secondByteChannel = frame._42;
            secondFs = frame._44;
            secondRs = frame._46;
            secondFmt = frame._48;
            thirdChannel = frame._68;
            thirdInitResult = frame._70;
            thirdByteChannel = frame._71;
            thirdFs = frame._73;
            thirdRs = frame._76;
            thirdFmt = frame._80;
            fourthChannel = frame._92;
            fourthInitResult = frame._94;
            fourthByteChannel = frame._95;
            fourthFs = frame._97;
            fourthRs = frame._100;
            fourthFmt = frame._102;
            headerCount = frame._116;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Each of the thirteen labelled blocks gives one resumable step its own entry: a break to
        // a label continues with the code just after that block.
        while (running != 0) {
            running = 0;
            l1: {
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        l8: {
                                            l9: {
                                                l10: {
                                                    l11: {
                                                        l12: {
                                                            l13: {
                                                                switch (state) {
                                                                    case 0:
                                                                        // TypeChecker.isEqual compares by value, so fs
                                                                        // matches when its contents equal the constant, and
                                                                        // the first match decides the branch.
                                                                        key = $_string_constants_0.$bString19;
                                                                        comparand = key;
                                                                        matched = TypeChecker.isEqual(fs, comparand) ? 1 : 0;
                                                                    case 1:
                                                                        if (matched > 0) {
                                                                            // First branch: only the byte channel is known at
                                                                            // this point. fs and rs come from the default
                                                                            // functions at states 2 and 3, and the format is the
                                                                            // constant $bString20.
                                                                            firstChannel = new $value$ReadableTextRecordChannel($_init.$type$ReadableTextRecordChannel);
                                                                            firstByteChannel = byteChannel;
                                                                            break l7;
                                                                        }
                                                                        // If there is no match, the same comparison is
                                                                        // repeated with $bString21, reusing key, comparand
                                                                        // and matched.
                                                                        key = $_string_constants_0.$bString21;
                                                                        comparand = key;
                                                                        matched = TypeChecker.isEqual(fs, comparand) ? 1 : 0;
                                                                    case 6:
                                                                        if (matched > 0) {
                                                                            // Second branch: fs is fixed to $bString21 and rs to
                                                                            // $bString22, and only the format is derived, at
                                                                            // state 7. Example: an fs equal to $bString21 fails
                                                                            // the first test, matches here, and the channel is
                                                                            // initialized with ($bString21, $bString22, derived
                                                                            // fmt).
                                                                            secondChannel = new $value$ReadableTextRecordChannel($_init.$type$ReadableTextRecordChannel);
                                                                            secondByteChannel = byteChannel;
                                                                            secondFs = $_string_constants_0.$bString21;
                                                                            secondRs = $_string_constants_0.$bString22;
                                                                            break l10;
                                                                        }
                                                                        // Third comparison, this time against $bString23.
                                                                        key = $_string_constants_0.$bString23;
                                                                        comparand = key;
                                                                        matched = TypeChecker.isEqual(fs, comparand) ? 1 : 0;
                                                                    case 10:
                                                                        if (matched > 0) {
                                                                            // Third branch: fs and rs are both derived, at
                                                                            // states 11 and 12, and the format is the constant
                                                                            // $bString24.
                                                                            thirdChannel = new $value$ReadableTextRecordChannel($_init.$type$ReadableTextRecordChannel);
                                                                            thirdByteChannel = byteChannel;
                                                                            break;
                                                                        }
                                                                        // Fallback branch for any other fs. fs must be a
                                                                        // string, because checkCast to the string type
                                                                        // throws otherwise; rs is $bString22, and the format
                                                                        // is derived from all three.
                                                                        fourthChannel = new $value$ReadableTextRecordChannel($_init.$type$ReadableTextRecordChannel);
                                                                        fourthByteChannel = byteChannel;
                                                                        fourthFs = (BString) TypeChecker.checkCast(fs,
                                                                                PredefinedTypes.TYPE_STRING);
                                                                        fourthRs = $_string_constants_0.$bString22;
                                                                    case 15:
                                                                        state = 15;
                                                                        // The fmt default function is taken from the
                                                                        // module's function pointer and applied to the
                                                                        // strand, byte channel, fs and rs. state 15 is saved
                                                                        // first so that a yield runs it again.
                                                                        fourthFmt = (BString) $_init.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt.getFunction()
                                                                                .apply(new Object[]{strand, fourthByteChannel,
                                                                                fourthFs, fourthRs});
                                                                        if (strand.isYielded()) {
                                                                            yieldLocation = "ballerina.io.1.6.3:init";
                                                                            yieldStatus = "BLOCKED";
                                                                            break l1;
                                                                        }
                                                                    case 16:
                                                                        {
                                                                            state = 16;
                                                                            Object[] args = new Object[4];
                                                                            args[0] = fourthByteChannel;
                                                                            args[1] = fourthFs;
                                                                            args[2] = fourthRs;
                                                                            args[3] = fourthFmt;
                                                                            // The record channel's own $init$ receives
                                                                            // byteChannel, fs, rs and fmt in that order. The
                                                                            // channel is stored only after this call returns
                                                                            // without yielding.
                                                                            fourthInitResult = fourthChannel.call(strand, "$init$", args);
                                                                            if (strand.isYielded()) {
                                                                                yieldLocation = "ballerina.io.1.6.3:init(readable_csv_channel.bal:35)";
                                                                                yieldStatus = "BLOCKED";
                                                                                break l1;
                                                                            }
                                                                            // The field is set through setOnInitialization,
                                                                            // which skips the checkFieldUpdate that set(BString,
                                                                            // Object) applies.
                                                                            dcValue = fourthChannel;
                                                                            key = $_string_constants_0.$bString17;
                                                                            this.setOnInitialization(key, dcValue);
                                                                        }
                                                                    // The fallback branch lands on case 17 after storing
                                                                    // its channel. The cases from 2 to 18 that follow
                                                                    // map each saved state to the block that resumes
                                                                    // that step.
                                                                    case 17:
                                                                        break l3;
                                                                    case 2:
                                                                        break l7;
                                                                    case 3:
                                                                        break l6;
                                                                    case 4:
                                                                        break l5;
                                                                    case 5:
                                                                        break l4;
                                                                    case 7:
                                                                        break l10;
                                                                    case 8:
                                                                        break l9;
                                                                    case 9:
                                                                        break l8;
                                                                    case 11:
                                                                        break;
                                                                    case 12:
                                                                        break l13;
                                                                    case 13:
                                                                        break l12;
                                                                    case 14:
                                                                        break l11;
                                                                    case 18:
                                                                        break l2;
                                                                    case 19:
                                                                        return result;
                                                                    case 20:
                                                                        return result;
                                                                    default:
                                                                        break l1;
                                                                }
                                                                // The fs default function for the third branch
                                                                // receives only the strand and the byte channel.
                                                                state = 11;
                                                                thirdFs = (BString) $_init.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs.getFunction()
                                                                        .apply(new Object[]{strand, thirdByteChannel});
                                                                if (strand.isYielded()) {
                                                                    yieldLocation = "ballerina.io.1.6.3:init";
                                                                    yieldStatus = "BLOCKED";
                                                                    break l1;
                                                                }
                                                            }
                                                            state = 12;
                                                            // The rs default function also receives the fs just
                                                            // computed, so fs must be computed before rs.
                                                            thirdRs = (BString) $_init.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs.getFunction()
                                                                    .apply(new Object[]{strand, thirdByteChannel, thirdFs});
                                                            if (strand.isYielded()) {
                                                                yieldLocation = "ballerina.io.1.6.3:init";
                                                                yieldStatus = "BLOCKED";
                                                                break l1;
                                                            }
                                                            thirdFmt = $_string_constants_0.$bString24;
                                                        }
                                                        state = 13;
                                                        Object[] args = new Object[4];
                                                        args[0] = thirdByteChannel;
                                                        args[1] = thirdFs;
                                                        args[2] = thirdRs;
                                                        args[3] = thirdFmt;
                                                        thirdInitResult = thirdChannel.call(strand, "$init$", args);
                                                        if (strand.isYielded()) {
                                                            yieldLocation = "ballerina.io.1.6.3:init(readable_csv_channel.bal:33)";
                                                            yieldStatus = "BLOCKED";
                                                            break l1;
                                                        }
                                                        dcValue = thirdChannel;
                                                        key = $_string_constants_0.$bString17;
                                                        this.setOnInitialization(key, dcValue);
                                                    }
                                                    // Each branch ends by jumping to the shared
                                                    // headerCount step.
                                                    break l3;
                                                }
                                                state = 7;
                                                // The fmt default function for the second branch
                                                // receives the byte channel together with the fixed
                                                // fs and rs.
                                                secondFmt = (BString) $_init.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt.getFunction()
                                                        .apply(new Object[]{strand, secondByteChannel, secondFs, secondRs});
                                                if (strand.isYielded()) {
                                                    yieldLocation = "ballerina.io.1.6.3:init";
                                                    yieldStatus = "BLOCKED";
                                                    break l1;
                                                }
                                            }
                                            state = 8;
                                            Object[] args = new Object[4];
                                            args[0] = secondByteChannel;
                                            args[1] = secondFs;
                                            args[2] = secondRs;
                                            args[3] = secondFmt;
                                            secondInitResult = secondChannel.call(strand, "$init$", args);
                                            if (strand.isYielded()) {
                                                yieldLocation = "ballerina.io.1.6.3:init(readable_csv_channel.bal:31)";
                                                yieldStatus = "BLOCKED";
                                                break l1;
                                            }
                                            dcValue = secondChannel;
                                            key = $_string_constants_0.$bString17;
                                            this.setOnInitialization(key, dcValue);
                                        }
                                        break l3;
                                    }
                                    state = 2;
                                    // First branch: fs is derived from the byte channel here, and
                                    // rs is derived at state 3 from the byte channel and that fs.
                                    firstFs = (BString) $_init.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs.getFunction()
                                            .apply(new Object[]{strand, firstByteChannel});
                                    if (strand.isYielded()) {
                                        yieldLocation = "ballerina.io.1.6.3:init";
                                        yieldStatus = "BLOCKED";
                                        break l1;
                                    }
                                }
                                state = 3;
                                firstRs = (BString) $_init.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs.getFunction()
                                        .apply(new Object[]{strand, firstByteChannel, firstFs});
                                if (strand.isYielded()) {
                                    yieldLocation = "ballerina.io.1.6.3:init";
                                    yieldStatus = "BLOCKED";
                                    break l1;
                                }
                                firstFmt = $_string_constants_0.$bString20;
                            }
                            state = 4;
                            Object[] args = new Object[4];
                            args[0] = firstByteChannel;
                            args[1] = firstFs;
                            args[2] = firstRs;
                            args[3] = firstFmt;
                            // Runs the first branch's $init$ with the derived fs and rs and the
                            // constant format $bString20.
                            firstInitResult = firstChannel.call(strand, "$init$", args);
                            if (strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:init(readable_csv_channel.bal:29)";
                                yieldStatus = "BLOCKED";
                                break l1;
                            }
                            dcValue = firstChannel;
                            key = $_string_constants_0.$bString17;
                            this.setOnInitialization(key, dcValue);
                        }
                    }
                    // All branches converge here. headerCount keeps nHeaders in a frame slot for
                    // the skipHeaders step.
                    headerCount = nHeaders;
                }
                state = 18;
                Object[] args = new Object[1];
                args[0] = headerCount;
                // Headers are skipped only after the channel is stored, because skipHeaders reads
                // records through getNext, which needs the field set. skipHeaders' result is
                // ignored, and init returns null.
                this.call(strand, "skipHeaders", args);
                if (!strand.isYielded()) {
                    result = null;
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:init(readable_csv_channel.bal:37)";
                yieldStatus = "BLOCKED";
            }
            // Every yield point above breaks to here with its own state number already set, so the
            // frame records which step to repeat.
            $frame$ReadableCSVChannel_init frame = new $frame$ReadableCSVChannel_init();
            frame._1 = result;
            frame._2 = byteChannel;
            frame._3 = fs;
            frame._4 = nHeaders;
            frame._6 = comparand;
            frame._7 = key;
            frame._8 = matched != 0;
            frame._9 = dcValue;
            frame._10 = firstChannel;
            frame._12 = firstInitResult;
            frame._13 = firstByteChannel;
            frame._15 = firstFs;
            frame._18 = firstRs;
            frame._22 = firstFmt;
            frame._39 = secondChannel;
            frame._41 = secondInitResult;
            frame._42 = secondByteChannel;
            frame._44 = secondFs;
            frame._46 = secondRs;
            frame._48 = secondFmt;
            frame._68 = thirdChannel;
            frame._70 = thirdInitResult;
            frame._71 = thirdByteChannel;
            frame._73 = thirdFs;
            frame._76 = thirdRs;
            frame._80 = thirdFmt;
            frame._92 = fourthChannel;
            frame._94 = fourthInitResult;
            frame._95 = fourthByteChannel;
            frame._97 = fourthFs;
            frame._100 = fourthRs;
            frame._102 = fourthFmt;
            frame._116 = headerCount;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Passes the object type to AbstractObjectValue. The dc field starts out null until init
     * stores a channel.
     */
    public $value$ReadableCSVChannel(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatches by method name. Arguments arrive as an Object array and are cast or converted
        // per method, with anyToInt turning integer arguments into long. skipHeaders, init and
        // $init$ return null from here whatever the method produced, and any unknown name throws
        // an ErrorValue that includes the name.
        switch (name) {
            case "toTable":
                return toTable(strand, (TypedescValue) args[0],(ArrayValue) args[1]);
            case "skipHeaders":
                skipHeaders(strand, TypeChecker.anyToInt(args[0]));
                return null;
            case "csvStream":
                return csvStream(strand);
            case "getNext":
                return getNext(strand);
            case "init":
                init(strand, (BObject) args[0], args[1], TypeChecker.anyToInt(args[2]));
                return null;
            case "close":
                return close(strand);
            case "hasNext":
                return hasNext(strand);
            case "$init$":
                $init$(strand, (BObject) args[0], args[1], TypeChecker.anyToInt(args[2]));
                return null;
            case "getTable":
                return getTable(strand, (TypedescValue) args[0],(ArrayValue) args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    /**
     * Field reads by BString delegate to the String overload.
     */
    @Override
    public Object get(BString name) {
        return get(name.getValue());
    }
    
    /**
     * Only the name "dc" is known. Any other name throws an ErrorValue rather than returning null.
     */
    public Object get(String name) {
        switch (name) {
            case "dc":
                return dc;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }
    
    @Override
    public void set(BString name, Object value) {
        String fieldName=name.getValue();
        // The base class's checkFieldUpdate runs before the store; setOnInitialization skips this
        // check.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }
    
    /**
     * Performs the store itself: only dc is assignable, and any other name throws an ErrorValue.
     */
    protected void set(String name, BString bName, Object value) {
        switch (name) {
            case "dc":
                this.dc=value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }
    
    
    /**
     * init uses this to put the new record channel into the field without the update check that
     * set applies.
     */
    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}
