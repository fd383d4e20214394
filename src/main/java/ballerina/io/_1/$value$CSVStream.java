/*
 * Turns a ReadableTextRecordChannel into a stream iterator, reaching the channel only through call
 * with a method name. next first asks hasNext, then getNext, and wraps an array result in a new
 * {value: string[]} record. When the data ends, next falls through to close. The isClosed flag is
 * set only after a close that succeeds, and once it is set, next and close return nil. $init$ must
 * run first, because it stores the channel and clears the flag.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.creators.$_records;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Iterator object behind ReadableCSVChannel.csvStream. Each next gives the following record of the
 * text record channel as {value: string[]}; at the end the channel is closed and the result of
 * close, nil or its error, returned.
 */
public class $value$CSVStream extends AbstractObjectValue implements BObject {
    /**
     * A read error other than EofError is returned as it is and leaves the channel open.
     */
    @SuppressWarnings("unchecked")
    public Object next(Strand strand) {
        // Once the stream is closed, it reports its end as nil and does not touch the channel
        // again.
        if (isClosed) {
            return null;
        }
        Object hasNext = readableTextRecordChannel.call(strand, "hasNext");
        // Boolean.TRUE.equals treats any result that is not true, an error from hasNext included,
        // as the end of the data, which leads to close.
        if (Boolean.TRUE.equals(hasNext)) {
            Object record = readableTextRecordChannel.call(strand, "getNext");
            if (record instanceof ArrayValue) {
                MapValue value = $_records.createRecordValue("record {| string[] value; |}");
                // bString8 is the name of the "value" field, the same constant that
                // valueRecordType in $_init uses for this record shape.
                value.put($_string_constants_0.$bString8, record);
                return value;
            }
            // An EofError is the normal end signal, so it is replaced by the result of close
            // rather than returned.
            if (!TypeChecker.checkIsType(record, $_typeref_type_constants.$typeRefType$EofError)) {
                return record;
            }
        }
        return close(strand);
    }

    /**
     * Closes the record channel at most once. A failed close returns its error and may be tried
     * again.
     */
    public Object close(Strand strand) {
        if (isClosed) {
            return null;
        }
        // The channel's close is also reached by name, so its result, nil or an error, is passed
        // back unchanged.
        Object result = readableTextRecordChannel.call(strand, "close");
        // Only a nil result marks success. This write goes through set and so through
        // checkFieldUpdate, unlike the setOnInitialization writes in $init$.
        if (result == null) {
            this.set($_string_constants_0.$bString9, true);
        }
        return result;
    }

    /**
     * bString9 names isClosed and bString10 names the channel, matching the cases in the set
     * switch.
     */
    public Object $init$(Strand strand, BObject recordChannel) {
        this.setOnInitialization($_string_constants_0.$bString9, false);
        this.setOnInitialization($_string_constants_0.$bString10, recordChannel);
        return null;
    }

    public BLock $lockreadableTextRecordChannel = new BLock();
    public BLock $lockisClosed = new BLock();

    BObject readableTextRecordChannel;

    boolean isClosed;

    public $value$CSVStream(Type type) {
        super(type);
    }

    /**
     * Dispatches by method name. $init$ expects the record channel as its only argument, and its
     * nil result is dropped. An unknown name throws an ErrorValue instead of returning one.
     */
    @Override
    public Object call(Strand strand, String name, java.lang.Object... args) {
        switch (name) {
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            case "$init$":
                $init$(strand, (BObject) args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }
    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }
    public Object get(String fieldName) {
        switch (fieldName) {
            case "readableTextRecordChannel":
                return readableTextRecordChannel;
            case "isClosed":
                return isClosed;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    /**
     * checkFieldUpdate runs before the switch, so a rejected update never reaches the fields.
     */
    @Override
    public void set(BString fname, Object value) {
        String fieldName = fname.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, fname, value);
    }
    protected void set(String fieldName, BString fname,
    Object value) {
        switch (fieldName) {
            case "readableTextRecordChannel":
                readableTextRecordChannel = ((BObject) value);
                return;
            case "isClosed":
                // The cast needs a Boolean; a null value would throw NullPointerException when it
                // is unboxed.
                isClosed = ((Boolean) value);
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    /**
     * Writes without checkFieldUpdate; $init$ uses it.
     */
    public void setOnInitialization(BString fname, Object value) {
        set(fname.getValue(), fname, value);
    }
}
