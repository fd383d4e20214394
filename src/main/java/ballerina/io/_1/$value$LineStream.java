package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.creators.$_records;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;

/**
 * Iterator behind ReadableCharacterChannel.lineStream. It reads one line per next call from the
 * channel's reader and closes the channel at the end of the input.
 */
public class $value$LineStream extends AbstractObjectValue implements BObject {
    /**
     * Returns the next line as a record {value: line}. At the end of the input the channel is
     * closed and the result of that close is returned, so nil ends the stream.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object next(Strand strand) {
        if (isClosed) {
            return null;
        }
        String line;
        try {
            line = readableCharacterChannel.reader().readLine();
        } catch (IOException e) {
            return $value$ReadableCharacterChannel.ioError("Error while reading a line", e);
        }
        if (line == null) {
            return close(strand);
        }
        MapValue record = $_records.createRecordValue("record {| string value; |}");
        record.put($_string_constants_0.$bString8, StringUtils.fromString(line));
        return record;
    }

    /**
     * Closes the channel once. A failed close leaves the stream open, so it can be retried.
     */
    public Object close(Strand strand) {
        if (isClosed) {
            return null;
        }
        Object closeResult = readableCharacterChannel.close(strand);
        if (closeResult == null) {
            set($_string_constants_0.$bString9, true);
        }
        return closeResult;
    }

    public BLock $lockreadableCharacterChannel = new BLock();
    public BLock $lockisClosed = new BLock();

    $value$ReadableCharacterChannel readableCharacterChannel;

    boolean isClosed;

    public $value$LineStream(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }
    @Override
    public Object get(BString fieldName) {
        String val = fieldName.getValue();
        return get(val);
    }
    public Object get(String fieldName) {
        switch (fieldName) {
            case "readableCharacterChannel":
                return readableCharacterChannel;
            case "isClosed":
                return isClosed;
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
    protected void set(String fieldName, BString fname, Object value) {
        switch (fieldName) {
            case "readableCharacterChannel":
                readableCharacterChannel = ($value$ReadableCharacterChannel) value;
                return;
            case "isClosed":
                isClosed = (Boolean) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    /**
     * Writes without checkFieldUpdate. ReadableCharacterChannel.lineStream calls it to set both
     * fields.
     */
    public void setOnInitialization(BString fname, Object value) {
        String fieldName = fname.getValue();
        set(fieldName, fname, value);
    }
}
