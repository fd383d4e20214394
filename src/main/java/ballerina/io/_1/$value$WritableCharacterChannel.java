/*
 * Implements a Ballerina object that writes character data through a wrapped channel object, and
 * holds that channel and a charset name as its two fields. Each of the eight operation methods is
 * a resumable state machine. A fresh entry takes a new invocation number from the strand, while a
 * resumed entry pops its own saved frame; either way the method then calls one function of
 * writable_character_channel with the object itself as receiver. When that callee leaves the
 * strand yielded, the method packs its locals and current state into a frame, pushes it onto
 * strand.frames and raises strand.resumeIndex, so the same method must be entered again on that
 * strand to finish. Because frames form a stack, nested calls pop outermost first, as $init$ and
 * init show; call, get and set give name-based access to the methods and the two fields.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_$init$;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_close;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_init;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_write;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_writeJson;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_writeLine;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_writeProperties;
import ballerina.io._1.frames.$frame$WritableCharacterChannel_writeXml;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

public class $value$WritableCharacterChannel extends AbstractObjectValue implements BObject {

    /**
     * Channel object handed to init, which stores it through setOnInitialization; get and set
     * reach it under the name "bChannel".
     */
    BObject bChannel;
    public BLock $lockbChannel = new BLock();
    /**
     * Charset name handed to init and stored next to bChannel; get and set reach it under the name
     * "charset".
     */
    BString charset;
    public BLock $lockcharset = new BLock();

    /**
     * Writes content starting at startOffset by delegating to writeExtern, and returns that call's
     * value unchanged, whatever kind of value the extern gives. The arguments are copied into
     * contentArg and offsetArg once, in state 0, so a resumed call sends exactly the same values
     * again.
     */
    public Object write(Strand strand, BString content, long startOffset) {
        Object result = null;
        BObject self = null;
        BString contentArg = null;
        long offsetArg = 0L;

        int functionInvocation;
        // State 0 means the body starts from the top; a resumed entry replaces it with the state
        // stored in its frame.
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        // A resumeIndex above zero means a frame is waiting on strand.frames and this entry is a
        // resume; the frame on top must belong to this method, or the cast below throws
        // ClassCastException.
        if (strand.resumeIndex <= 0) {
            // A fresh call takes the next invocation number. A resumed call keeps the number
            // stored in its frame, so one logical call carries one number across all its
            // resumptions.
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            $frame$WritableCharacterChannel_write frame = ($frame$WritableCharacterChannel_write) strand.frames.pop();
            result = frame._1;
            // The parameters are overwritten from the frame, so arguments passed on a resumed
            // entry have no effect.
            content = frame._2;
            startOffset = frame._3;
            self = frame._4;
            contentArg = frame._6;
            offsetArg = frame._8;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        // Cancellation is checked after the frame is popped, so a cancelled resume consumes its
        // frame and throws instead of running the callee again.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The body runs once. running is never set back to true, so the continue after a save
        // leaves the loop and reaches the final return.
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    // self is pinned to this so that the saved frame carries the receiver into a
                    // resume.
                    self = this;
                    contentArg = content;
                    offsetArg = startOffset;
                case 1:
                    // state is recorded before the call so that a resume re-enters at the call
                    // and skips setup. The call itself is made again on resume.
                    state = 1;
                    result = writable_character_channel.writeExtern(strand, self, contentArg, offsetArg);
                    if (!strand.isYielded())
                        break;
                    // The location and status are only stored in the frame to describe where and
                    // why the strand blocked; they are not restored on resume and play no part in
                    // the resumed control flow.
                    yieldLocation = "ballerina.io.1.6.3:write(writable_character_channel.bal:43)";
                    yieldStatus = "BLOCKED";
                // Entered by falling through from the yield branch of case 1. state still holds 1
                // here, so the saved frame re-enters at the call.
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_write frameTmp = new $frame$WritableCharacterChannel_write();
                        frameTmp._1 = result;
                        frameTmp._2 = content;
                        frameTmp._3 = startOffset;
                        frameTmp._4 = self;
                        frameTmp._6 = contentArg;
                        frameTmp._8 = offsetArg;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        // resumeIndex counts the frames the strand still has to replay; the
                        // matching decrement happens on the next entry, which pops this frame.
                        ++strand.resumeIndex;
                        continue;
                    }
                case 2:
                case 3:
                    break;
            }
            // A call that completed without yielding breaks out of the switch and arrives here
            // carrying the extern's value.
            return result;
        }
        // On the yield path, result still holds what the interrupted call returned; that value is
        // also saved in the frame, and the real outcome comes from the rerun on resume.
        return result;
    }

    /**
     * Appends a constant suffix to content and writes the joined string through writeExtern, then
     * reduces the outcome to error or nil. For example, if writeExtern returns 12, isError is
     * false and the method returns null; if it returns an error value, that same value is
     * returned.
     */
    public Object writeLine(Strand strand, BString content) {
        Object result = null;
        BString line = null;
        Object writeResult = null;
        BObject self = null;
        BString lineArg = null;
        long offsetArg = 0L;
        boolean isError = false;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            // The restored writeResult and isError belong to the interrupted attempt; the rerun of
            // the call overwrites both once it finishes.
            $frame$WritableCharacterChannel_writeLine frame = ($frame$WritableCharacterChannel_writeLine) strand.frames.pop();
            result = frame._1;
            content = frame._2;
            line = frame._3;
            writeResult = frame._7;
            self = frame._8;
            lineArg = frame._10;
            offsetArg = frame._12;
            isError = frame._18;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    // line is built in state 0 and saved in the frame, so a resume writes the same
                    // joined string without concatenating again.
                    line = content.concat($_string_constants_0.$bString22);
                    self = this;
                    lineArg = line;
                    // The whole line is written, from its first character (offset 0).
                    offsetArg = 0L;
                case 1:
                    state = 1;
                    writeResult = writable_character_channel.writeExtern(strand, self, lineArg, offsetArg);
                    if (!strand.isYielded()) {
                        // The error test runs only after a finished call. On a yield, isError
                        // keeps its old value and is computed again after the rerun.
                        isError = TypeChecker.checkIsType(writeResult,
                                $_typeref_type_constants.$typeRefType$Error);
                        break;
                    }
                    yieldLocation = "ballerina.io.1.6.3:writeLine(writable_character_channel.bal:55)";
                    yieldStatus = "BLOCKED";
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_writeLine frameTmp = new $frame$WritableCharacterChannel_writeLine();
                        frameTmp._1 = result;
                        frameTmp._2 = content;
                        frameTmp._3 = line;
                        frameTmp._7 = writeResult;
                        frameTmp._8 = self;
                        frameTmp._10 = lineArg;
                        frameTmp._12 = offsetArg;
                        frameTmp._18 = isError;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        ++strand.resumeIndex;
                        continue;
                    }
                case 2:
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return result;
            }
            // Only the completed-call path arrives here; a yield leaves through the frame save and
            // the continue.
            if (isError) {
                result = writeResult;
                return result;
            }
            // Any result that is not an error is discarded, so success always shows up as nil.
            result = null;
            return result;
        }
        return result;
    }

    /**
     * Hands the value to writeJsonExtern and returns the extern's result unchanged; content is
     * passed through as a plain Object, with no cast or check in this method.
     */
    public Object writeJson(Strand strand, Object content) {
        Object result = null;
        BObject self = null;
        Object contentArg = null;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            $frame$WritableCharacterChannel_writeJson frame = ($frame$WritableCharacterChannel_writeJson) strand.frames.pop();
            result = frame._1;
            content = frame._2;
            self = frame._3;
            contentArg = frame._5;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    self = this;
                    contentArg = content;
                case 1:
                    state = 1;
                    // The receiver and value come from state 0 or from the restored frame, so a
                    // resumed call repeats the first one exactly.
                    result = writable_character_channel.writeJsonExtern(strand, self, contentArg);
                    if (!strand.isYielded())
                        break;
                    yieldLocation = "ballerina.io.1.6.3:writeJson(writable_character_channel.bal:70)";
                    yieldStatus = "BLOCKED";
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_writeJson frameTmp = new $frame$WritableCharacterChannel_writeJson();
                        frameTmp._1 = result;
                        frameTmp._2 = content;
                        frameTmp._3 = self;
                        frameTmp._5 = contentArg;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        ++strand.resumeIndex;
                        continue;
                    }
                case 2:
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Writes an XML value, optionally with a doctype string built from a record. When xmlDoctype
     * is nil, the default doctype constant is used and populateDoctype is skipped. Otherwise the
     * record is cast to the XmlDoctype type, and populateDoctype turns it, together with the
     * content, into the doctype string. Both paths meet at a single writeXmlExtern call whose
     * result is returned unchanged. There are two yield points, state 2 for populateDoctype and
     * state 3 for the write, and each resumes by repeating only its own call.
     */
    public Object writeXml(Strand strand, XmlValue content, Object xmlDoctype) {
        Object result = null;
        BString doctype = null;
        boolean hasDoctype = false;
        XmlValue doctypeContent = null;
        MapValue doctypeRecord = null;
        BObject self = null;
        XmlValue contentArg = null;
        BString doctypeArg = null;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            // This frame may have been saved at either yield point; the restored state decides
            // whether the doctype is rebuilt or only the write is repeated.
            $frame$WritableCharacterChannel_writeXml frame = ($frame$WritableCharacterChannel_writeXml) strand.frames.pop();
            result = frame._1;
            content = frame._2;
            xmlDoctype = frame._3;
            doctype = frame._4;
            hasDoctype = frame._8;
            doctypeContent = frame._9;
            doctypeRecord = frame._11;
            self = frame._18;
            contentArg = frame._20;
            doctypeArg = frame._22;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            // Leaving this labelled block, either by break suspend or by falling off its end after
            // a yield, leads to the frame save below; a finished write returns from inside the
            // block instead.
            suspend: {
                switch (state) {
                    case 0:
                        // Default doctype used when no record is given; only the record path
                        // replaces it.
                        doctype = $_string_constants_0.$bString28;
                        // Uses Ballerina equality against nil, so only a nil xmlDoctype selects
                        // the plain path.
                        hasDoctype = !TypeChecker.isEqual(xmlDoctype, null);
                    case 1:
                        // Without a record, the arguments are set and break leaves the switch,
                        // going straight to the write in state 3.
                        if (!hasDoctype) {
                            self = this;
                            contentArg = content;
                            doctypeArg = doctype;
                            break;
                        }
                        doctypeContent = content;
                        // The Java cast to MapValue throws ClassCastException for a value that is
                        // not a map; checkCast then tests the map against the XmlDoctype record
                        // type before populateDoctype receives it.
                        doctypeRecord = (MapValue) TypeChecker.checkCast(
                                (MapValue) xmlDoctype,
                                $_init.$type$XmlDoctype);
                    case 2:
                        // state 2 is recorded before populateDoctype, so a yield there resumes by
                        // rebuilding the doctype from the doctypeContent and doctypeRecord
                        // restored from the frame.
                        state = 2;
                        doctype = writable_character_channel.populateDoctype(strand, doctypeContent, doctypeRecord);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:writeXml(writable_character_channel.bal:84)";
                            yieldStatus = "BLOCKED";
                            // break suspend skips the write and goes straight to the frame save
                            // with state 2.
                            break suspend;
                        }
                        self = this;
                        contentArg = content;
                        doctypeArg = doctype;
                        break;
                    // A frame saved during the write resumes here and breaks straight to the write
                    // call, using the self, contentArg and doctypeArg restored from that frame.
                    case 3:
                        break;
                    case 4:
                    case 5:
                    case 6:
                        return result;
                    default:
                        break suspend;
                }
                // state 3 is set before the write so that a yield here resumes at the write and
                // never goes back to populateDoctype.
                state = 3;
                result = writable_character_channel.writeXmlExtern(strand, self, contentArg, doctypeArg);
                if (!strand.isYielded()) {
                    // The plain path and the record path both return here with the extern's result
                    // once the write finishes.
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:writeXml(writable_character_channel.bal:86)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call resumes here.
            $frame$WritableCharacterChannel_writeXml frameTmp = new $frame$WritableCharacterChannel_writeXml();
            frameTmp._1 = result;
            frameTmp._2 = content;
            frameTmp._3 = xmlDoctype;
            frameTmp._4 = doctype;
            frameTmp._8 = hasDoctype;
            frameTmp._9 = doctypeContent;
            frameTmp._11 = doctypeRecord;
            frameTmp._18 = self;
            frameTmp._20 = contentArg;
            frameTmp._22 = doctypeArg;
            frameTmp.state = state;
            frameTmp.functionInvocation = functionInvocation;
            frameTmp.yieldLocation = yieldLocation;
            frameTmp.yieldStatus = yieldStatus;
            strand.frames.push(frameTmp);
            ++strand.resumeIndex;
        }
        // Reached only after a frame push; result holds whatever the interrupted call left, and
        // the finished value is produced by the resumed run.
        return result;
    }

    /**
     * Sends the property map and the comment string to writePropertiesExtern in one call and
     * returns its result unchanged; neither argument is checked or altered here.
     */
    public Object writeProperties(Strand strand, MapValue properties, BString comment) {
        Object result = null;
        BObject self = null;
        MapValue propertiesArg = null;
        BString commentArg = null;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            $frame$WritableCharacterChannel_writeProperties frame = ($frame$WritableCharacterChannel_writeProperties) strand.frames
                    .pop();
            result = frame._1;
            properties = frame._2;
            comment = frame._3;
            self = frame._4;
            propertiesArg = frame._6;
            commentArg = frame._8;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    self = this;
                    // Both arguments are copied into the Arg locals in state 0, so the resumed
                    // call uses exactly the values that were saved.
                    propertiesArg = properties;
                    commentArg = comment;
                case 1:
                    state = 1;
                    result = writable_character_channel.writePropertiesExtern(strand, self, propertiesArg,
                            commentArg);
                    if (!strand.isYielded())
                        break;
                    yieldLocation = "ballerina.io.1.6.3:writeProperties(writable_character_channel.bal:97)";
                    yieldStatus = "BLOCKED";
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_writeProperties frameTmp = new $frame$WritableCharacterChannel_writeProperties();
                        frameTmp._1 = result;
                        frameTmp._2 = properties;
                        frameTmp._3 = comment;
                        frameTmp._4 = self;
                        frameTmp._6 = propertiesArg;
                        frameTmp._8 = commentArg;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        ++strand.resumeIndex;
                        continue;
                    }
                case 2:
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Closes the channel through closeWritableCharacterChannel and returns what that call gives
     * back. No field of this object is touched, so bChannel and charset keep their values
     * afterwards.
     */
    public Object close(Strand strand) {
        Object result = null;
        BObject self = null;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            $frame$WritableCharacterChannel_close frame = ($frame$WritableCharacterChannel_close) strand.frames
                    .pop();
            result = frame._1;
            self = frame._2;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    self = this;
                case 1:
                    state = 1;
                    // Only the receiver is needed, so the frame for this method saves just result
                    // and self.
                    result = writable_character_channel.closeWritableCharacterChannel(strand, self);
                    if (!strand.isYielded())
                        break;
                    yieldLocation = "ballerina.io.1.6.3:close(writable_character_channel.bal:108)";
                    yieldStatus = "BLOCKED";
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_close frameTmp = new $frame$WritableCharacterChannel_close();
                        frameTmp._1 = result;
                        frameTmp._2 = self;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        ++strand.resumeIndex;
                        continue;
                    }
                case 2:
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Packs bChannel and charset into a two-slot array and runs init by name through call instead
     * of directly. call answers "init" with null, so result is null on every path that returns,
     * whether or not a yield happened.
     */
    public Object $init$(Strand strand, BObject bChannel, BString charset) {
        Object result = null;
        BObject channelArg = null;
        BString charsetArg = null;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            $frame$WritableCharacterChannel_$init$ frame = ($frame$WritableCharacterChannel_$init$) strand.frames
                    .pop();
            result = frame._1;
            // As in the other methods, the restored frame overrides the passed bChannel and
            // charset on a resume.
            bChannel = frame._2;
            charset = frame._3;
            channelArg = frame._4;
            charsetArg = frame._6;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    channelArg = bChannel;
                    charsetArg = charset;
                case 1:
                    {
                        state = 1;
                        Object[] initArgs = new Object[2];
                        initArgs[0] = channelArg;
                        initArgs[1] = charsetArg;
                        // If init yields, it has already pushed its own frame, and this method
                        // then pushes its frame on top of it. On resume this method pops first and
                        // reaches init through call again, and init then pops the frame
                        // underneath. For example, resumeIndex goes 0 to 1 when init saves, 1 to 2
                        // when this method saves, then 2 to 1 to 0 as the two frames are popped in
                        // that order.
                        result = call(strand, "init", initArgs);
                        if (!strand.isYielded())
                            break;
                        yieldLocation = "ballerina.io.1.6.3:$init$";
                        yieldStatus = "BLOCKED";
                    }
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_$init$ frameTmp = new $frame$WritableCharacterChannel_$init$();
                        frameTmp._1 = result;
                        frameTmp._2 = bChannel;
                        frameTmp._3 = charset;
                        frameTmp._4 = channelArg;
                        frameTmp._6 = charsetArg;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        ++strand.resumeIndex;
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
     * Stores bChannel and charset into the fields, then calls initWritableCharacterChannel with
     * the object and both values. The fields are written only in state 0, before the extern call,
     * so a resume at state 1 repeats the extern call but not the field writes.
     */
    public Object init(Strand strand, BObject bChannel, BString charset) {
        Object result = null;
        BString charsetKey = null;
        BObject self = null;
        BObject channelArg = null;
        BString charsetArg = null;

        int functionInvocation;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        if (strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded here.
            --strand.resumeIndex;
            $frame$WritableCharacterChannel_init frame = ($frame$WritableCharacterChannel_init) strand.frames
                    .pop();
            result = frame._1;
            bChannel = frame._2;
            charset = frame._3;
            charsetKey = frame._7;
            self = frame._12;
            channelArg = frame._14;
            charsetArg = frame._16;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    {
                        // channelKey lives only inside this block because it is needed only before
                        // the yield point; charsetKey is a method local and is also saved in the
                        // frame.
                        BString channelKey = $_string_constants_0.$bString29;
                        // setOnInitialization resolves each key through the name switch in set, so
                        // each constant key must equal one of the two field names there and name
                        // the field whose type fits the value, or the call throws.
                        setOnInitialization(channelKey, bChannel);
                        charsetKey = $_string_constants_0.$bString16;
                        setOnInitialization(charsetKey, charset);
                        self = this;
                        channelArg = bChannel;
                        charsetArg = charset;
                    }
                case 1:
                    state = 1;
                    writable_character_channel.initWritableCharacterChannel(strand, self, channelArg,
                            charsetArg);
                    if (!strand.isYielded()) {
                        // Whatever the extern init returns is dropped. init always returns null
                        // when it completes.
                        result = null;
                        break;
                    }
                    yieldLocation = "ballerina.io.1.6.3:init(writable_character_channel.bal:31)";
                    yieldStatus = "BLOCKED";
                default:
                    {
                        // Save the locals so the call resumes here.
                        $frame$WritableCharacterChannel_init frameTmp = new $frame$WritableCharacterChannel_init();
                        frameTmp._1 = result;
                        frameTmp._2 = bChannel;
                        frameTmp._3 = charset;
                        frameTmp._7 = charsetKey;
                        frameTmp._12 = self;
                        frameTmp._14 = channelArg;
                        frameTmp._16 = charsetArg;
                        frameTmp.state = state;
                        frameTmp.functionInvocation = functionInvocation;
                        frameTmp.yieldLocation = yieldLocation;
                        frameTmp.yieldStatus = yieldStatus;
                        strand.frames.push(frameTmp);
                        ++strand.resumeIndex;
                        continue;
                    }
                case 2:
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * The type is handed to the superclass; the two fields stay null until init or set assigns
     * them.
     */
    public $value$WritableCharacterChannel(Type type) {
        super(type);
    }

    /**
     * Dispatches a method by its Ballerina name and unpacks args by position with casts, so a
     * wrong argument type raises ClassCastException. For write, args[1] is converted with
     * TypeChecker.anyToInt rather than cast, so the offset arrives as a Java long. init and $init$
     * run only for their effects and are answered with null; any other name throws an ErrorValue.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "init":
                init(strand, (BObject) args[0], (BString) args[1]);
                return null;
            case "write":
                return write(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
            case "writeJson":
                return writeJson(strand, args[0]);
            case "writeXml":
                return writeXml(strand, (XmlValue) args[0], args[1]);
            case "writeProperties":
                return writeProperties(strand, (MapValue) args[0], (BString) args[1]);
            case "writeLine":
                return writeLine(strand, (BString) args[0]);
            case "close":
                return close(strand);
            case "$init$":
                $init$(strand, (BObject) args[0], (BString) args[1]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    /**
     * A read by BString name unwraps to the String form and shares its switch.
     */
    @Override
    public Object get(BString name) {
        return get(name.getValue());
    }

    /**
     * Only the two declared fields are known; any other name throws an ErrorValue instead of
     * returning null.
     */
    public Object get(String name) {
        switch (name) {
            case "bChannel":
                return this.bChannel;
            case "charset":
                return this.charset;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString name, Object value) {
        // A public field write runs checkFieldUpdate with the plain name before assigning, whereas
        // setOnInitialization skips that step.
        String fieldName = name.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    /**
     * Assigns by name with a cast to the field's type, so a value of the wrong kind throws
     * ClassCastException, and an unknown name throws an ErrorValue.
     */
    protected void set(String name, BString fieldName, Object value) {
        switch (name) {
            case "bChannel":
                this.bChannel = (BObject) value;
                return;
            case "charset":
                this.charset = (BString) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Used by init to fill the fields. It shares the same assignment switch as set but does not
     * call checkFieldUpdate first.
     */
    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}
