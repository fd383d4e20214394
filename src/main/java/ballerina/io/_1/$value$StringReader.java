/*
 * Turns an input string into a character channel and forwards reads and closing to it. init
 * converts the string to bytes, passes them to open.createReadableChannel, wraps the result in a
 * new ReadableCharacterChannel with the given encoding, and stores that object in the charChannel
 * field through setOnInitialization. readJson, readXml, readChar and close each look up that field
 * and call the matching method on the stored channel; while the field is null they return null.
 * Every method is a resumable state machine: when a call yields the strand, the method saves its
 * locals in a frame pushed onto the strand's frame stack, and on resume it pops that frame and
 * re-enters at the saved state. The runtime reaches the methods by name through call and the
 * single field through get and set.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.frames.$frame$StringReader_$init$;
import ballerina.io._1.frames.$frame$StringReader_close;
import ballerina.io._1.frames.$frame$StringReader_init;
import ballerina.io._1.frames.$frame$StringReader_readChar;
import ballerina.io._1.frames.$frame$StringReader_readJson;
import ballerina.io._1.frames.$frame$StringReader_readXml;
import ballerina.lang$0046string._0.string;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $value$StringReader extends AbstractObjectValue implements BObject {

    /**
     * Holds the character channel that init stores, or null before init has stored one or after
     * opening the byte channel produced an error; each read method and close tests it for null
     * before use.
     */
    Object charChannel;
    public BLock $lockcharChannel = new BLock();

    /**
     * Returns the stored channel's readJson result unchanged, or null when charChannel is null.
     * State 0 is a fresh call, and state 2 means the channel call yielded and must be issued again
     * on resume; states 3 to 6 return the current result, and any other value saves a frame again.
     */
    public Object readJson(Strand __strand) {
        boolean hasCharChannel = false;
        Object charChannelValue = null;
        BString fieldName = null;
        BObject channel = null;
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        // A resumeIndex of zero or less marks a fresh call, which takes the next invocation number
        // from the strand; otherwise this method's saved frame is on top of the stack and is
        // restored instead.
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the call was suspended
            __strand.resumeIndex--;
            $frame$StringReader_readJson frame = ($frame$StringReader_readJson) __strand.frames.pop();
            result = frame._1;
            hasCharChannel = frame._2;
            charChannelValue = frame._3;
            fieldName = frame._5;
            channel = frame._6;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        // The check runs on both fresh and resumed entry, so a cancelled strand stops here before
        // the channel is touched.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The body runs once, because running is cleared at once; after a frame is saved the loop
        // ends and the method returns the current result.
        while (running) {
            running = false;
            suspend: {
                switch (state) {
                    case 0:
                        // get resolves the field named by the constant; a null value means no
                        // channel has been stored, and case 1 then produces a null result.
                        hasCharChannel = this.get($_string_constants_0.$bString25) != null;
                    case 1:
                        if (hasCharChannel) {
                            fieldName = $_string_constants_0.$bString25;
                            charChannelValue = this.get(fieldName);
                            // The cast checks the value against the ReadableCharacterChannel type
                            // before it is used as a BObject; break leaves the switch so the call
                            // is made in state 2.
                            channel = (BObject) TypeChecker.checkCast(charChannelValue, $_init.$type$ReadableCharacterChannel);
                            break;
                        }
                        // Without a channel the result is null, and execution falls through to
                        // case 4, which returns it.
                        result = null;
                    case 4:
                        return result;
                    // A resumed call lands here, and breaking out of the switch issues the same
                    // channel call again, so the callee can pop and continue its own frame.
                    case 2:
                        break;
                    case 3:
                    case 5:
                    case 6:
                        return result;
                    default:
                        break suspend;
                }
                // State is set to 2 before the call, so a frame saved after a yield resumes at the
                // call instead of repeating the field lookup.
                state = 2;
                result = channel.call(__strand, "readJson", new Object[0]);
                // A call that finished returns the channel's result directly; only a yield goes on
                // to the frame-saving code below.
                if (!__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:readJson(string_reader.bal:45)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can be resumed
            $frame$StringReader_readJson frame = new $frame$StringReader_readJson();
            frame._1 = result;
            frame._2 = hasCharChannel;
            frame._3 = charChannelValue;
            frame._5 = fieldName;
            frame._6 = channel;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // The frame is pushed after any frame the callee pushed, so on resume this method pops
            // it first and then re-enters the callee, matching the nesting of the calls.
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Follows the same state machine as readJson but calls the channel's readXml with no
     * arguments, and returns its result, or null when no channel is stored.
     */
    public Object readXml(Strand __strand) {
        boolean hasCharChannel = false;
        Object charChannelValue = null;
        BString fieldName = null;
        BObject channel = null;
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the call was suspended
            __strand.resumeIndex--;
            // The cast assumes the top frame belongs to this method, which holds while each
            // resumed method pops in the reverse order of pushing.
            $frame$StringReader_readXml frame = ($frame$StringReader_readXml) __strand.frames.pop();
            result = frame._1;
            hasCharChannel = frame._2;
            charChannelValue = frame._3;
            fieldName = frame._5;
            channel = frame._6;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            suspend: {
                switch (state) {
                    case 0:
                        hasCharChannel = this.get($_string_constants_0.$bString25) != null;
                    case 1:
                        if (hasCharChannel) {
                            fieldName = $_string_constants_0.$bString25;
                            charChannelValue = this.get(fieldName);
                            // As in readJson, the field is read once per fresh call, and the
                            // resolved channel is kept in the frame so the resumed call does not
                            // look it up again.
                            channel = (BObject) TypeChecker.checkCast(charChannelValue, $_init.$type$ReadableCharacterChannel);
                            break;
                        }
                        result = null;
                    case 4:
                        return result;
                    case 2:
                        break;
                    case 3:
                    case 5:
                    case 6:
                        return result;
                    default:
                        break suspend;
                }
                state = 2;
                result = channel.call(__strand, "readXml", new Object[0]);
                if (!__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:readXml(string_reader.bal:60)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can be resumed
            $frame$StringReader_readXml frame = new $frame$StringReader_readXml();
            frame._1 = result;
            frame._2 = hasCharChannel;
            frame._3 = charChannelValue;
            frame._5 = fieldName;
            frame._6 = channel;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Passes nCharacters to the channel's read method and returns its result, or null without a
     * channel. nCharacters is saved in the frame and restored from it, so on resume the stored
     * value replaces the argument passed when the method is re-entered.
     */
    public Object readChar(Strand __strand, long nCharacters) {
        boolean hasCharChannel = false;
        Object charChannelValue = null;
        BString fieldName = null;
        BObject channel = null;
        long count = 0L;
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the call was suspended
            __strand.resumeIndex--;
            $frame$StringReader_readChar frame = ($frame$StringReader_readChar) __strand.frames.pop();
            result = frame._1;
            nCharacters = frame._2;
            hasCharChannel = frame._3;
            charChannelValue = frame._4;
            fieldName = frame._6;
            channel = frame._7;
            count = frame._12;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            suspend: {
                switch (state) {
                    case 0:
                        hasCharChannel = this.get($_string_constants_0.$bString25) != null;
                    case 1:
                        if (hasCharChannel) {
                            fieldName = $_string_constants_0.$bString25;
                            charChannelValue = this.get(fieldName);
                            channel = (BObject) TypeChecker.checkCast(charChannelValue, $_init.$type$ReadableCharacterChannel);
                            // count keeps the requested number so the same value is sent when the
                            // call is issued again from state 2; for example, readChar(5) sends 5
                            // both times.
                            count = nCharacters;
                            break;
                        }
                        result = null;
                    case 4:
                        return result;
                    case 2:
                        break;
                    case 3:
                    case 5:
                    case 6:
                        return result;
                    default:
                        break suspend;
                }
                state = 2;
                // read takes one argument, and storing the long count in the array boxes it as a
                // Long.
                Object[] args = new Object[1];
                args[0] = count;
                result = channel.call(__strand, "read", args);
                if (!__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:readChar(string_reader.bal:76)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can be resumed
            $frame$StringReader_readChar frame = new $frame$StringReader_readChar();
            frame._1 = result;
            frame._2 = nCharacters;
            frame._3 = hasCharChannel;
            frame._4 = charChannelValue;
            frame._6 = fieldName;
            frame._7 = channel;
            frame._12 = count;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Calls the channel's close and returns its result. The field is not changed, so after close
     * the reader still refers to the same channel object.
     */
    public Object close(Strand __strand) {
        boolean hasCharChannel = false;
        Object charChannelValue = null;
        BString fieldName = null;
        BObject channel = null;
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the call was suspended
            __strand.resumeIndex--;
            $frame$StringReader_close frame = ($frame$StringReader_close) __strand.frames.pop();
            result = frame._1;
            hasCharChannel = frame._2;
            charChannelValue = frame._3;
            fieldName = frame._5;
            channel = frame._6;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            suspend: {
                switch (state) {
                    case 0:
                        hasCharChannel = this.get($_string_constants_0.$bString25) != null;
                    case 1:
                        if (hasCharChannel) {
                            fieldName = $_string_constants_0.$bString25;
                            charChannelValue = this.get(fieldName);
                            channel = (BObject) TypeChecker.checkCast(charChannelValue, $_init.$type$ReadableCharacterChannel);
                            break;
                        }
                        // Without a stored channel there is nothing to close, and the method
                        // returns null.
                        result = null;
                    case 4:
                        return result;
                    case 2:
                        break;
                    case 3:
                    case 5:
                    case 6:
                        return result;
                    default:
                        break suspend;
                }
                state = 2;
                result = channel.call(__strand, "close", new Object[0]);
                if (!__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.io.1.6.3:close(string_reader.bal:90)";
                yieldStatus = "BLOCKED";
            }
            // Save the locals so the call can be resumed
            $frame$StringReader_close frame = new $frame$StringReader_close();
            frame._1 = result;
            frame._2 = hasCharChannel;
            frame._3 = charChannelValue;
            frame._5 = fieldName;
            frame._6 = channel;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Runs this object's init with the same input and encoding by dispatching "init" through call.
     * Because call returns null for init, result is null once the call completes.
     */
    public Object $init$(Strand __strand, BString input, BString encoding) {
        BString inputArg = null;
        BString encodingArg = null;
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the call was suspended
            __strand.resumeIndex--;
            $frame$StringReader_$init$ frame = ($frame$StringReader_$init$) __strand.frames.pop();
            result = frame._1;
            input = frame._2;
            encoding = frame._3;
            inputArg = frame._4;
            encodingArg = frame._6;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                    // The arguments are copied into locals that the frame stores, so the call in
                    // state 1 can be repeated on resume with the first values.
                    inputArg = input;
                    encodingArg = encoding;
                case 1:
                    {
                        // State 1 is recorded before the call, so a yield inside init resumes by
                        // calling init again, which restores its own frame.
                        state = 1;
                        Object[] args = new Object[2];
                        args[0] = inputArg;
                        args[1] = encodingArg;
                        result = this.call(__strand, "init", args);
                        if (!__strand.isYielded()) {
                            // A call that completed without yielding leaves the switch here and
                            // returns at the shared return below.
                            break;
                        }
                        yieldLocation = "ballerina.io.1.6.3:$init$";
                        yieldStatus = "BLOCKED";
                    }
                // Reached after a yield in state 1, or in an unknown state. The frame is saved,
                // and since running is already false, the continue ends the loop.
                default:
                    {
                        // Save the locals so the call can be resumed
                        $frame$StringReader_$init$ frame = new $frame$StringReader_$init$();
                        frame._1 = result;
                        frame._2 = input;
                        frame._3 = encoding;
                        frame._4 = inputArg;
                        frame._6 = encodingArg;
                        frame.state = state;
                        frame.functionInvocation = functionInvocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        continue;
                    }
                // This case returns the restored result without calling init.
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Builds the chain of channels: the string becomes a byte array, the byte array goes to
     * open.createReadableChannel, and that channel plus the encoding initialise a new
     * ReadableCharacterChannel stored in charChannel. The steps that can yield are in states 1, 2
     * and 5, and a yield saves every local; the method itself always returns null.
     */
    public Object init(Strand __strand, BString input, BString encoding) {
        ArrayValue bytes = null;
        BString inputArg = null;
        Object channelResult = null;
        ArrayValue bytesArg = null;
        boolean isError = false;
        Object tempValue = null;
        BString tempString = null;
        BObject characterChannel = null;
        Object initResult = null;
        BObject byteChannel = null;
        BString encodingArg = null;
        Object result = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the call was suspended
            __strand.resumeIndex--;
            $frame$StringReader_init frame = ($frame$StringReader_init) __strand.frames.pop();
            result = frame._1;
            input = frame._2;
            encoding = frame._3;
            bytes = frame._4;
            inputArg = frame._5;
            channelResult = frame._9;
            bytesArg = frame._10;
            isError = frame._14;
            tempValue = frame._16;
            tempString = frame._19;
            characterChannel = frame._21;
            initResult = frame._23;
            byteChannel = frame._24;
            encodingArg = frame._27;
            state = frame.state;
            functionInvocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            finish: {
                switch (state) {
                    case 0:
                        inputArg = input;
                    case 1:
                        state = 1;
                        // Converts the input string to a byte array through the lang.string
                        // module. A yield leaves the switch with state 1, so the conversion is
                        // redone on resume.
                        bytes = string.toBytes(__strand, inputArg);
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:init(string_reader.bal:26)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        bytesArg = bytes;
                    case 2:
                        state = 2;
                        // bytesArg carries the bytes across a possible yield, because the frame
                        // saves it and a resume at state 2 skips the conversion.
                        channelResult = open.createReadableChannel(__strand, bytesArg);
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.io.1.6.3:init(string_reader.bal:27)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // The type test is kept in isError, so case 3 acts on the saved flag
                        // instead of testing again.
                        isError = TypeChecker.checkIsType(channelResult, $_typeref_type_constants.$typeRefType$Error);
                    case 3:
                        // On an error the field is set to null and break finish returns null, so
                        // afterwards each read method and close returns null.
                        if (isError) {
                            Object valueToSet = null;
                            BString fieldName = $_string_constants_0.$bString25;
                            this.setOnInitialization(fieldName, valueToSet);
                            break finish;
                        }
                        // The character channel object is created before its $init$ runs, and the
                        // cast treats any result that is not an error as an object.
                        characterChannel = new $value$ReadableCharacterChannel($_init.$type$ReadableCharacterChannel);
                        byteChannel = (BObject) channelResult;
                        encodingArg = encoding;
                    case 5:
                        {
                            // State 5 is set before $init$ is called on the character channel, so
                            // a yield resumes by issuing that call again with the saved
                            // byteChannel and encoding.
                            state = 5;
                            Object[] args = new Object[2];
                            args[0] = byteChannel;
                            args[1] = encodingArg;
                            initResult = characterChannel.call(__strand, "$init$", args);
                            if (!__strand.isYielded()) {
                                // The field is assigned only after $init$ returns without
                                // yielding, so the stored channel has finished its initialisation
                                // call.
                                this.setOnInitialization($_string_constants_0.$bString25, characterChannel);
                                return null;
                            }
                            yieldLocation = "ballerina.io.1.6.3:init(string_reader.bal:31)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                    // This method's steps set state only to 1, 2 or 5; cases 4, 6, 7 and 8 return
                    // null or the restored result without doing any work.
                    case 4:
                        break finish;
                    case 6:
                        return null;
                    case 7:
                    case 8:
                        return result;
                    // An unknown state leaves the switch and saves the frame again without change.
                    default:
                        break;
                }
                // Save the locals so the call can be resumed
                $frame$StringReader_init frame = new $frame$StringReader_init();
                frame._1 = result;
                frame._2 = input;
                frame._3 = encoding;
                frame._4 = bytes;
                frame._5 = inputArg;
                frame._9 = channelResult;
                frame._10 = bytesArg;
                frame._14 = isError;
                frame._16 = tempValue;
                frame._19 = tempString;
                frame._21 = characterChannel;
                frame._23 = initResult;
                frame._24 = byteChannel;
                frame._27 = encodingArg;
                frame.state = state;
                frame.functionInvocation = functionInvocation;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                __strand.frames.push(frame);
                __strand.resumeIndex++;
                // With running already false, continue ends the loop, and the method returns
                // result after the frame is pushed.
                continue;
            }
            // This line is reached only through break finish, on the error path or in state 4, and
            // both give a null result.
            result = null;
            return result;
        }
        return result;
    }

    /**
     * Fields keep their Java defaults, so charChannel stays null until init stores a channel.
     */
    public $value$StringReader(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "readChar": return this.readChar(strand, TypeChecker.anyToInt(args[0]));
            case "readJson": return this.readJson(strand);
            case "init":
                this.init(strand, (BString) args[0], (BString) args[1]);
                return null;
            case "close": return this.close(strand);
            case "readXml": return this.readXml(strand);
            case "$init$":
                this.$init$(strand, (BString) args[0], (BString) args[1]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        return get(name);
    }

    public Object get(String name) {
        // charChannel is the only known name; any other name throws a "No such field" error value.
        switch (name) {
            case "charChannel":
                return charChannel;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        set(name, fieldName, value);
    }

    protected void set(String name, BString fieldName, Object value) {
        // Stores the value with no checks, and like get it knows only charChannel.
        switch (name) {
            case "charChannel":
                charChannel = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * init uses this to store the channel; it goes straight to the protected set and skips the
     * checkFieldUpdate step that the public set performs.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        set(name, fieldName, value);
    }
}
