/*
 * Backs a readable text record channel object on the Ballerina runtime. It holds a character
 * channel and two string fields, and hands hasNext, getNext, close and initialisation to native
 * functions in readable_record_channel. Each of those methods is a small resumable state machine
 * over a Strand. If the strand yields during the native call, the method saves its locals in a
 * typed frame on strand.frames and bumps strand.resumeIndex; a later call pops that frame and
 * repeats the native call. Construction runs $init$, which reaches init through call by name, and
 * init fills the fields before the native initialiser runs.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.frames.$frame$ReadableTextRecordChannel_$init$;
import ballerina.io._1.frames.$frame$ReadableTextRecordChannel_close;
import ballerina.io._1.frames.$frame$ReadableTextRecordChannel_getNext;
import ballerina.io._1.frames.$frame$ReadableTextRecordChannel_hasNext;
import ballerina.io._1.frames.$frame$ReadableTextRecordChannel_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Object value backing the ballerina/io ReadableTextRecordChannel class.
 */
public class $value$ReadableTextRecordChannel extends AbstractObjectValue implements BObject {

    /**
     * Filled during init through setOnInitialization, then read and written by name through get
     * and set.
     */
    BObject charChannel;
    public BLock $lockcharChannel = new BLock();
    /**
     * Filled during init alongside charChannel; get and set reach it under the name "rs".
     */
    BString rs;
    public BLock $lockrs = new BLock();
    /**
     * Filled during init alongside charChannel; get and set reach it under the name "fs".
     */
    BString fs;
    public BLock $lockfs = new BLock();

    /**
     * Returns the result of hasNextExtern for this object. If the strand yields, the value
     * returned is provisional, and the native call is issued again when the strand resumes this
     * method.
     */
    public boolean hasNext(Strand __strand) {
        boolean return_value = false;
        BObject __self = null;
        int state = 0;
        String __yield_location = null;
        String __yield_status = null;
        int __current_fp;
        // Example: on a first call with functionInvocation 4, __current_fp becomes 4 and the
        // counter becomes 5. If the native call yields, a frame holding state 1 and invocation 4
        // is pushed and resumeIndex goes from 0 to 1. The next call takes the else branch, lowers
        // resumeIndex back to 0 and restores invocation 4.
        if (__strand.resumeIndex <= 0) {
            __current_fp = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$ReadableTextRecordChannel_hasNext __frame = (($frame$ReadableTextRecordChannel_hasNext) __strand.frames.pop());
            return_value = __frame._1;
            __self = __frame._2;
            state = __frame.state;
            __current_fp = __frame.functionInvocation;
        }
        // Checked after any frame is restored, so a cancelled strand stops on both a first entry
        // and a resume, before the native call runs.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // Case 0 has no break and falls into case 1, so a first entry sets __self and then calls.
        // A resume with state 1 skips case 0 and uses the __self taken from the frame.
        switch (state) {
            case 0:
                __self = this;
            case 1:
                state = 1;
                return_value = readable_record_channel.hasNextExtern(__strand, __self);
                // If the native call did not park the strand, its result is final and the switch
                // exits without saving a frame.
                if (!__strand.isYielded()) {
                    break;
                }
                // On a yield, control falls through into default with a location and BLOCKED
                // status, so the saved frame records where and why the strand stopped.
                __yield_location = "ballerina.io.1.6.3:hasNext(readable_record_channel.bal:45)";
                __yield_status = "BLOCKED";

            default:
                // save the state so the call can be resumed
                $frame$ReadableTextRecordChannel_hasNext __frame = new  $frame$ReadableTextRecordChannel_hasNext();
                __frame._1 = return_value;
                __frame._2 = __self;
                __frame.state = state;
                __frame.functionInvocation = __current_fp;
                __frame.yieldLocation = __yield_location;
                __frame.yieldStatus = __yield_status;
                __strand.frames.push(__frame);
                // A nested call that yields pushes its own frame before its caller does, so frames
                // pop in reverse order. The outermost method resumes first, and its repeated inner
                // call pops the inner frame next.
                __strand.resumeIndex++;
                break;

            // These cases just return return_value as it stands; the shown code only ever saves
            // state 1 here.
            case 2:
            case 3:
                break;
        }
        return return_value;
    }

    /**
     * Same resumable pattern as hasNext, returning whatever getNextExtern produced for this
     * object.
     */
    public Object getNext(Strand __strand) {
        Object return_value = null;
        BObject __self = null;
        int state = 0;
        String __yield_location = null;
        String __yield_status = null;
        int __current_fp;
        if (__strand.resumeIndex <= 0) {
            __current_fp = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$ReadableTextRecordChannel_getNext __frame = (($frame$ReadableTextRecordChannel_getNext) __strand.frames.pop());
            return_value = __frame._1;
            __self = __frame._2;
            state = __frame.state;
            __current_fp = __frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch (state) {
            case 0:
                __self = this;
            case 1:
                state = 1;
                // On resume with state 1, the native read is issued again from the start with the
                // restored __self; it does not continue from inside the earlier call.
                return_value = readable_record_channel.getNextExtern(__strand, __self);
                if (!__strand.isYielded()) {
                    break;
                }
                __yield_location = "ballerina.io.1.6.3:getNext(readable_record_channel.bal:55)";
                __yield_status = "BLOCKED";

            default:
                // save the state so the call can be resumed
                $frame$ReadableTextRecordChannel_getNext __frame = new  $frame$ReadableTextRecordChannel_getNext();
                __frame._1 = return_value;
                __frame._2 = __self;
                __frame.state = state;
                __frame.functionInvocation = __current_fp;
                __frame.yieldLocation = __yield_location;
                __frame.yieldStatus = __yield_status;
                __strand.frames.push(__frame);
                __strand.resumeIndex++;
                break;

            case 2:
            case 3:
                break;
        }
        return return_value;
    }

    /**
     * Same resumable pattern, returning the result of closeReadableTextRecordChannelExtern.
     */
    public Object close(Strand __strand) {
        Object return_value = null;
        BObject __self = null;
        int state = 0;
        String __yield_location = null;
        String __yield_status = null;
        int __current_fp;
        if (__strand.resumeIndex <= 0) {
            __current_fp = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$ReadableTextRecordChannel_close __frame = (($frame$ReadableTextRecordChannel_close) __strand.frames.pop());
            return_value = __frame._1;
            __self = __frame._2;
            state = __frame.state;
            __current_fp = __frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch (state) {
            case 0:
                __self = this;
            case 1:
                state = 1;
                return_value = readable_record_channel.closeReadableTextRecordChannelExtern(__strand, __self);
                if (!__strand.isYielded()) {
                    break;
                }
                __yield_location = "ballerina.io.1.6.3:close(readable_record_channel.bal:66)";
                __yield_status = "BLOCKED";

            default:
                // save the state so the call can be resumed
                $frame$ReadableTextRecordChannel_close __frame = new  $frame$ReadableTextRecordChannel_close();
                __frame._1 = return_value;
                __frame._2 = __self;
                __frame.state = state;
                __frame.functionInvocation = __current_fp;
                __frame.yieldLocation = __yield_location;
                __frame.yieldStatus = __yield_status;
                __strand.frames.push(__frame);
                __strand.resumeIndex++;
                break;

            case 2:
            case 3:
                break;
        }
        return return_value;
    }


    /**
     * Runs init by name through call, so the argument casts in call apply. Because call returns
     * null for "init", return_value is null whenever this method finishes without yielding.
     */
    public Object $init$(Strand __strand, BObject charChannel, BString fs, BString rs, BString fmt) {
        BObject channelArg = null;
        BString fsArg = null;
        BString rsArg = null;
        BString fmtArg = null;
        Object return_value = null;
        int state = 0;
        String __yield_location = null;
        String __yield_status = null;
        int __current_fp;
        if (__strand.resumeIndex <= 0) {
            __current_fp = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$ReadableTextRecordChannel_$init$ __frame = (($frame$ReadableTextRecordChannel_$init$) __strand.frames.pop());
            return_value = __frame._1;
            // Restores from slots _2 to _6 and the even slots _8, _10 and _12; these must match
            // the slots written in the save branch below.
            charChannel = __frame._2;
            fs = __frame._3;
            rs = __frame._4;
            fmt = __frame._5;
            channelArg = __frame._6;
            fsArg = __frame._8;
            rsArg = __frame._10;
            fmtArg = __frame._12;
            state = __frame.state;
            __current_fp = __frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch (state) {
            case 0:
                channelArg = charChannel;
                fsArg = fs;
                rsArg = rs;
                fmtArg = fmt;
            case 1:
                state = 1;
                // If init yields, it pushes its own frame first. This method then falls into
                // default and pushes its frame on top. On resume this frame is popped first, and
                // the repeated call into init pops init's frame.
                return_value = this.call(__strand, "init", new Object[] {channelArg, fsArg, rsArg, fmtArg});
                if (!__strand.isYielded()) {
                    break;
                }
                __yield_location = "ballerina.io.1.6.3:$init$";
                __yield_status = "BLOCKED";

            default:
                // save the state so the call can be resumed
                $frame$ReadableTextRecordChannel_$init$ __frame = new  $frame$ReadableTextRecordChannel_$init$();
                __frame._1 = return_value;
                __frame._2 = charChannel;
                __frame._3 = fs;
                __frame._4 = rs;
                __frame._5 = fmt;
                __frame._6 = channelArg;
                __frame._8 = fsArg;
                __frame._10 = rsArg;
                __frame._12 = fmtArg;
                __frame.state = state;
                __frame.functionInvocation = __current_fp;
                __frame.yieldLocation = __yield_location;
                __frame.yieldStatus = __yield_status;
                __strand.frames.push(__frame);
                __strand.resumeIndex++;
                break;

            case 2:
                break;
        }
        return return_value;
    }

    /**
     * Stores charChannel, fs and rs in their fields, then hands all four arguments, including fmt,
     * to the native initialiser. fmt is never stored in a field here.
     */
    public Object init(Strand __strand, BObject charChannel, BString fs, BString rs, BString fmt) {
        Object return_value = null;
        BString fsField = null;
        BObject __self = null;
        BObject channelArg = null;
        BString fsArg = null;
        BString rsArg = null;
        BString fmtArg = null;
        int state = 0;
        String __yield_location = null;
        String __yield_status = null;
        int __current_fp;
        if (__strand.resumeIndex <= 0) {
            __current_fp = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // Slot numbers must stay in step with the save branch below, for example __self in _18
            // and channelArg in _20.
            $frame$ReadableTextRecordChannel_init __frame = (($frame$ReadableTextRecordChannel_init) __strand.frames.pop());
            return_value = __frame._1;
            charChannel = __frame._2;
            fs = __frame._3;
            rs = __frame._4;
            fmt = __frame._5;
            // fsField is restored so the key used for the fs write stays on hand across a yield.
            fsField = __frame._9;
            __self = __frame._18;
            channelArg = __frame._20;
            fsArg = __frame._22;
            rsArg = __frame._24;
            fmtArg = __frame._26;
            state = __frame.state;
            __current_fp = __frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch (state) {
            case 0:
                // setOnInitialization skips checkFieldUpdate. Each constant key is matched by name
                // in set(String, BString, Object), and a key that names no field throws
                // ErrorValue.
                this.setOnInitialization($_string_constants_0.$bString25, charChannel);
                this.setOnInitialization($_string_constants_0.$bString26, rs);
                // The key is kept in a local, so it is saved in frame slot _9 if the strand
                // yields.
                fsField = $_string_constants_0.$bString27;
                this.setOnInitialization(fsField, fs);
                // Copying the arguments into the *Arg locals means a resumed call passes the same
                // values to the native initialiser, because the field setup in case 0 is not
                // rerun.
                __self = this;
                channelArg = charChannel;
                fsArg = fs;
                rsArg = rs;
                fmtArg = fmt;
            case 1:
                state = 1;
                readable_record_channel.initReadableTextRecordChannel(__strand, __self, channelArg, fsArg, rsArg, fmtArg);
                if (!__strand.isYielded()) {
                    // The native initialiser's result is not kept, so a call that finishes without
                    // yielding returns null.
                    return_value = null;
                    break;
                }
                __yield_location = "ballerina.io.1.6.3:init(readable_record_channel.bal:35)";
                __yield_status = "BLOCKED";

            default:
                // save the state so the call can be resumed
                $frame$ReadableTextRecordChannel_init __frame = new  $frame$ReadableTextRecordChannel_init();
                __frame._1 = return_value;
                __frame._2 = charChannel;
                __frame._3 = fs;
                __frame._4 = rs;
                __frame._5 = fmt;
                __frame._9 = fsField;
                __frame._18 = __self;
                __frame._20 = channelArg;
                __frame._22 = fsArg;
                __frame._24 = rsArg;
                __frame._26 = fmtArg;
                __frame.state = state;
                __frame.functionInvocation = __current_fp;
                __frame.yieldLocation = __yield_location;
                __frame.yieldStatus = __yield_status;
                __strand.frames.push(__frame);
                __strand.resumeIndex++;
                break;

            case 2:
            case 3:
                break;
        }
        return return_value;
    }

    /**
     * Only records the runtime type; the three fields stay null until init fills them.
     */
    public $value$ReadableTextRecordChannel(Type type) {
        super(type);
    }

    /**
     * Dispatches by method name. Arguments are cast without checks, so init and $init$ need four
     * arguments in the order channel, fs, rs, fmt; a wrong type throws ClassCastException and too
     * few arguments throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {

        case "getNext":
            return this.getNext(strand);

        case "init":
            // The result of init is dropped, and call returns null for this name.
            this.init(strand, (BObject) args[0], (BString) args[1], (BString) args[2], (BString) args[3]);
            return null;

        case "close":
            return this.close(strand);

        case "hasNext":
            return this.hasNext(strand);

        case "$init$":
            this.$init$(strand, (BObject) args[0], (BString) args[1], (BString) args[2], (BString) args[3]);
            return null;

        }
        // Any name not listed above ends here. A null name throws NullPointerException from the
        // string switch before this line is reached.
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString fieldName) {
        return this.get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        // Only the three declared field names match; any other name throws ErrorValue, and a null
        // name throws NullPointerException from the switch.
        switch (fieldName) {
            case "charChannel":
                return this.charChannel;

            case "fs":
                return this.fs;

            case "rs":
                return this.rs;

        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }


    /**
     * Runs checkFieldUpdate before any write, so an update it rejects by throwing leaves the field
     * unchanged. The name is assigned inline, so the check and the write use the same plain
     * string.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name;
        this.checkFieldUpdate(name = fieldName.getValue(), value);
        this.set(name, fieldName, value);
    }

    /**
     * Casts the value to the field's declared type. A mismatched type throws ClassCastException,
     * and a null value is stored as null.
     */
    protected void set(String name, BString fieldName, Object value) {
        switch (name) {
            case "charChannel":
                this.charChannel = ((BObject) value);
                return;

            case "fs":
                this.fs = ((BString) value);
                return;

            case "rs":
                this.rs = ((BString) value);
                return;

        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
    /**
     * Writes through the same switch as set but without calling checkFieldUpdate; init uses this
     * path to fill the fields for the first time.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        this.set(fieldName.getValue(), fieldName, value);
    }

}
