/*
 * Implements a block-by-block reader object on the Ballerina runtime. It keeps a channel, a block
 * size and a closed flag in fields that get and set reach by name, and call dispatches the four
 * methods by name. $init$ clears the closed flag and then runs init through call to store the
 * channel and size, so it must run before next or close, which read those fields. next reads one
 * block and either wraps it in a record, returns the error, or closes the channel at end of
 * stream, while close skips the channel once a close has succeeded. Every method is a resumable
 * state machine: when a callee yields on the Strand, the method's locals and current state are
 * pushed as a frame and restored on re-entry.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_array_type_constants;
import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.frames.$frame$BlockStream_$init$;
import ballerina.io._1.frames.$frame$BlockStream_close;
import ballerina.io._1.frames.$frame$BlockStream_init;
import ballerina.io._1.frames.$frame$BlockStream_next;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $value$BlockStream extends AbstractObjectValue implements BObject {
    /**
     * Reads one block of at most blockSize bytes from the channel. An array result is returned as a record
     * holding a read-only copy. An EofError closes the channel and returns the result of the
     * close. Any other error is returned unchanged.
     */
    public Object next(Strand strand) {
        Object result = null;
        Object readResult = null;
        BObject channel = null;
        BString fieldName = null;
        long blockSize = 0;
        boolean condition = false;
        MapValue mapValue = null;
        TypedescValue typedesc = null;
        Object block = null;
        Object isolatedClone = null;
        BObject closeChannel = null;
        int state = 0;
        boolean yield = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        // When resumeIndex is above zero, this call is being resumed: the frame pushed when it
        // last yielded is popped and its locals and state are restored. Otherwise the call takes
        // the next invocation number.
        if(strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex--;
            $frame$BlockStream_next popFrame = ($frame$BlockStream_next) strand.frames.pop();
            result = popFrame._1;
            readResult = popFrame._2;
            channel = popFrame._3;
            fieldName = popFrame._6;
            blockSize = popFrame._7;
            condition = popFrame._14;
            mapValue = popFrame._16;
            typedesc = popFrame._17;
            block = popFrame._22;
            isolatedClone = popFrame._27;
            closeChannel = popFrame._32;
            state = popFrame.state;
            functionInvocation = popFrame.functionInvocation;
        }
        // Cancellation is checked after restoring, so a cancelled strand throws on both first
        // entry and resumption.
        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Normally the body returns from inside. The loop only ends through the frame push below,
        // where yield is already false, so result is returned and the strand can suspend.
        while(yield) {
            yield = false;
            // break suspend skips to the frame push, break cloneBlock jumps to the clone step
            // after the switch, and a plain break out of the switch runs the close step.
            suspend: {
                cloneBlock: {
                    switch (state)
                    { 
                        // Channel and block size are read from the fields that init stored on each
                        // first entry, not cached between calls.
                        case 0:
                            channel = (BObject) this.get($_string_constants_0.$bString6);
                            fieldName = $_string_constants_0.$bString7;
                            blockSize = TypeChecker.anyToInt(this.get(fieldName));
                        case 1:
                            // Setting state 1 before the call means a resumed invocation re-enters
                            // at case 1 and repeats the readBlock call with the restored channel
                            // and size.
                            state = 1;
                            readResult = block_stream.readBlock(strand, channel, blockSize);
                            if(strand.isYielded()) {
                                yieldLocation = "ballerina.io.1.6.3:next(block_stream.bal:41)";
                                yieldStatus = "BLOCKED";
                                break suspend;
                            }
                            // readBlock's result is treated as either a byte array of the checked
                            // type or an error. When the check fails the value is cast to
                            // ErrorValue, which throws for anything else.
                            condition = TypeChecker.checkIsType(readResult, $_array_type_constants.$arrayType0);
                        case 2:
                            if(condition) {
                                // The typedesc and the record field name are fixed before cloning
                                // and saved in the frame, so a resume at state 3 can still build
                                // the record.
                                typedesc = new $typedesc$$anonType$_0($_init.$type$$anonType$_0, new MapValue[0]);
                                fieldName = $_string_constants_0.$bString8;
                                block = readResult;
                                break cloneBlock;
                            }
                            condition = TypeChecker.checkIsType((ErrorValue) readResult,
                                    $_typeref_type_constants.$typeRefType$EofError);
                        // A matching EofError reads the channel field again and leaves the switch
                        // by a plain break, which leads to the close step.
                        case 5:
                            if(condition) {
                                fieldName = $_string_constants_0.$bString6;
                                closeChannel = (BObject) this.get(fieldName);
                                break;
                            }
                            result = (ErrorValue) readResult;
                        case 8:
                            return result;
                        // Cases 3 and 6 are resumption points that redo the clone and the close
                        // respectively. The other numbered states only return the saved result.
                        case 3:
                            break cloneBlock;
                        case 4:
                            return result;
                        case 6:
                            break;
                        case 7:
                            return result;
                        case 9:
                            return result;
                        case 10:
                            return result;
                        default:
                            break suspend;
                    }
                    // end of stream: close the underlying channel
                    state = 6;
                    // At end of stream, next returns whatever closeInputStream returns rather than
                    // a record.
                    result = block_stream.closeInputStream(strand, closeChannel);
                    if(strand.isYielded()) {
                        yieldLocation = "ballerina.io.1.6.3:next(block_stream.bal:46)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    return result;
                }
                // wrap a read-only copy of the block in the record value
                state = 3;
                isolatedClone = value.cloneReadOnly(strand, block);
                if(!strand.isYielded()) {
                    // checkCast throws if the read-only clone is not of the expected array type.
                    // The record is then instantiated with a single entry that pairs the chosen
                    // field name with the clone.
                    ArrayValue clonedBlock = (ArrayValue) TypeChecker.checkCast(isolatedClone,
                            $_array_type_constants.$arrayType1);
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(fieldName, clonedBlock);
                    result = typedesc.instantiate(strand, entries);
                    return result;
                }
                // cloneReadOnly yielded with state 3 already set, so the resumed call clones the
                // same block again.
                yieldLocation = "ballerina.io.1.6.3:next(block_stream.bal:43)";
                yieldStatus = "BLOCKED";
            }
            // Each local restored at entry is saved here, along with the state and the location
            // and status where the call blocked.
            $frame$BlockStream_next pushFrame = new $frame$BlockStream_next();
            pushFrame._1 = result;
            pushFrame._2 = readResult;
            pushFrame._3 = channel;
            pushFrame._6 = fieldName;
            pushFrame._7 = blockSize;
            pushFrame._14 = condition;
            pushFrame._16 = mapValue;
            pushFrame._17 = typedesc;
            pushFrame._22 = block;
            pushFrame._27 = isolatedClone;
            pushFrame._32 = closeChannel;
            pushFrame.state = state;
            pushFrame.functionInvocation = functionInvocation;
            pushFrame.yieldLocation = yieldLocation;
            pushFrame.yieldStatus = yieldStatus;
            strand.frames.push(pushFrame);
            strand.resumeIndex++;
        }
        return result;
    }
    /**
     * Closes the channel unless the closed flag is already set. A successful close, meaning a null
     * result from closeInputStream, sets the flag and returns null, while any other result is
     * returned without setting it.
     */
    public Object close(Strand strand) {
        Object result = null;
        boolean closed = false;
        BString fieldName = null;
        boolean notClosed = false;
        Object closeResult = null;
        BObject channel = null;
        int state = 0;
        boolean yield = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if(strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex--;
            $frame$BlockStream_close popFrame = ($frame$BlockStream_close) strand.frames.pop();
            result = popFrame._1;
            closed = popFrame._2;
            fieldName = popFrame._4;
            notClosed = popFrame._5;
            closeResult = popFrame._6;
            channel = popFrame._7;
            state = popFrame.state;
            functionInvocation = popFrame.functionInvocation;
        }
        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while(yield) {
            yield = false;
            // The nested labels route control: break suspend saves a frame, break checkResult goes
            // to the success test, and break setResult skips the flag update and returns
            // closeResult.
            setResult: {
                checkResult: {
                    suspend: {
                        switch (state)
                        { 
                            case 0:
                                // The flag read here is the boolean field that $init$ starts at
                                // false. When it is set, case 1 returns null without touching the
                                // channel, so repeat closes are no-ops.
                                closed = ((Boolean) this.get($_string_constants_0.$bString9)).booleanValue();
                                notClosed = !closed;
                            case 1:
                                if(notClosed) {
                                    fieldName = $_string_constants_0.$bString6;
                                    channel = (BObject) this.get(fieldName);
                                    break;
                                }
                                result = null;
                            case 6:
                                return result;
                            case 2:
                                break;
                            case 3:
                                break checkResult;
                            case 4:
                                break setResult;
                            case 5:
                                return result;
                            case 7:
                                return result;
                            case 8:
                                return result;
                            default:
                                break suspend;
                        }
                        // State 2 is saved before the call, so a resumed close repeats
                        // closeInputStream on the restored channel.
                        state = 2;
                        closeResult = block_stream.closeInputStream(strand, channel);
                        if(!strand.isYielded()) {
                            // closed is reused here to mean the close succeeded. Only a null
                            // result counts, so an error or any other value leaves the flag unset.
                            closed = closeResult == null;
                            break checkResult;
                        }
                        yieldLocation = "ballerina.io.1.6.3:close(block_stream.bal:58)";
                        yieldStatus = "BLOCKED";
                    }
                    $frame$BlockStream_close pushFrame = new $frame$BlockStream_close();
                    pushFrame._1 = result;
                    pushFrame._2 = closed;
                    pushFrame._4 = fieldName;
                    pushFrame._5 = notClosed;
                    pushFrame._6 = closeResult;
                    pushFrame._7 = channel;
                    pushFrame.state = state;
                    pushFrame.functionInvocation = functionInvocation;
                    pushFrame.yieldLocation = yieldLocation;
                    pushFrame.yieldStatus = yieldStatus;
                    strand.frames.push(pushFrame);
                    strand.resumeIndex++;
                    continue;
                }
                // a failed close returns the error without marking the stream closed
                if(!closed) {
                    return closeResult;
                }
                // Setting the flag only after success means a failed close can be retried by
                // calling close again.
                this.set($_string_constants_0.$bString9, true);
            }
            // On this path closeResult is null, so a successful close returns null.
            result = closeResult;
            return result;
        }
        return result;
    }
    /**
     * Starts the closed flag at false, then calls init through call with the channel and size.
     * call returns null for init, so $init$ returns null.
     */
    public Object $init$(Strand strand, BObject readableByteChannel, long blockSize) {
        Object result = null;
        BObject channel = null;
        long size = 0;
        int state = 0;
        boolean yield = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if(strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex--;
            $frame$BlockStream_$init$ popFrame = ($frame$BlockStream_$init$) strand.frames.pop();
            result = popFrame._1;
            readableByteChannel = popFrame._2;
            blockSize = popFrame._3;
            channel = popFrame._8;
            size = popFrame._10;
            state = popFrame.state;
            functionInvocation = popFrame.functionInvocation;
        }
        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while(yield) {
            yield = false;
            switch (state)
            { 
                case 0:
                    this.setOnInitialization($_string_constants_0.$bString9, false);
                    channel = readableByteChannel;
                    size = blockSize;
                // If call yields, control falls from case 1 into default, which saves the frame
                // with state 1 so that resumption repeats the init call. A non-yielding call
                // breaks out and returns.
                case 1:
                    state = 1;
                    result = this.call(strand, "init", channel, size);
                    if(!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.io.1.6.3:$init$";
                    yieldStatus = "BLOCKED";
                default:
                    $frame$BlockStream_$init$ pushFrame = new $frame$BlockStream_$init$();
                    pushFrame._1 = result;
                    pushFrame._2 = readableByteChannel;
                    pushFrame._3 = blockSize;
                    pushFrame._8 = channel;
                    pushFrame._10 = size;
                    pushFrame.state = state;
                    pushFrame.functionInvocation = functionInvocation;
                    pushFrame.yieldLocation = yieldLocation;
                    pushFrame.yieldStatus = yieldStatus;
                    strand.frames.push(pushFrame);
                    strand.resumeIndex++;
                    continue;
                // Case 2 sits after default, so it is reached only by a restored frame whose state
                // is 2, and it then returns result.
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }
    /**
     * Stores the channel and block size through setOnInitialization in state 0 and returns null.
     * No step can yield, so the frame-saving branch runs only for a restored state other than 0, 1
     * or 2.
     */
    public Object init(Strand strand, BObject readableByteChannel, long blockSize) {
        Object result = null;
        BString fieldName = null;
        int state = 0;
        boolean yield = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if(strand.resumeIndex <= 0) {
            functionInvocation = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex--;
            $frame$BlockStream_init popFrame = ($frame$BlockStream_init) strand.frames.pop();
            result = popFrame._1;
            readableByteChannel = popFrame._2;
            blockSize = popFrame._3;
            fieldName = popFrame._7;
            state = popFrame.state;
            functionInvocation = popFrame.functionInvocation;
        }
        if(strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while(yield) {
            yield = false;
            switch (state)
            { 
                case 0:
                    this.setOnInitialization($_string_constants_0.$bString6, readableByteChannel);
                    this.setOnInitialization($_string_constants_0.$bString7, blockSize);
                    result = null;
                case 1:
                    break;
                case 2:
                    break;
                default:
                    $frame$BlockStream_init pushFrame = new $frame$BlockStream_init();
                    pushFrame._1 = result;
                    pushFrame._2 = readableByteChannel;
                    pushFrame._3 = blockSize;
                    pushFrame._7 = fieldName;
                    pushFrame.state = state;
                    pushFrame.functionInvocation = functionInvocation;
                    pushFrame.yieldLocation = yieldLocation;
                    pushFrame.yieldStatus = yieldStatus;
                    strand.frames.push(pushFrame);
                    strand.resumeIndex++;
                    continue;
            }
            break;
        }
        return result;
    }

    public BLock $lockreadableByteChannel = new BLock();
    public BLock $lockblockSize = new BLock();
    public BLock $lockisClosed = new BLock();

    /**
     * Backing fields for the object's state, which the methods above reach by name through get and
     * set rather than directly.
     */
    BObject readableByteChannel;

    long blockSize;

    boolean isClosed;

    public $value$BlockStream(Type type) {
        super(type);
    }


    /**
     * Dispatches by method name. init and $init$ always return null, args[1] is converted with
     * anyToInt, and an unknown name raises an ErrorValue that names it.
     */
    @Override
    public Object call(Strand strand, String name, java.lang.Object... args) {
        switch (name) {
            case "init":
                init(strand, (BObject) args[0], TypeChecker.anyToInt(args[1]));
                return null;
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            case "$init$":
                $init$(strand, (BObject) args[0], TypeChecker.anyToInt(args[1]));
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }
    @Override
    public Object get(BString fieldName) {
        String val = fieldName.getValue();
        return get(val);
    }
    /**
     * Primitive fields come back boxed as Boolean and Long, which is why close casts the flag to
     * Boolean and next converts the size with anyToInt.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "readableByteChannel":
                return readableByteChannel;
            case "isClosed":
                return isClosed;
            case "blockSize":
                return blockSize;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    @Override
    public void set(BString fname, Object value) {
        String fieldName = fname.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, fname, value);
    }
    /**
     * isClosed is unboxed from Boolean, so a null value throws NullPointerException. blockSize
     * accepts any value anyToInt converts, and an unknown field name raises an ErrorValue.
     */
    protected void set(String fieldName, BString fname,
    Object value) {
        switch (fieldName) {
            case "readableByteChannel":
                readableByteChannel = ((BObject) value);
                return;
            case "isClosed":
                isClosed = ((Boolean) value);
                return;
            case "blockSize":
                blockSize = TypeChecker.anyToInt(value);
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    /**
     * Unlike set(BString, Object), this skips checkFieldUpdate, so $init$ and init can write
     * fields during construction without that check.
     */
    public void setOnInitialization(BString fname, Object value) {
        String fieldName = fname.getValue();
        set(fieldName, fname, value);
    }
}
