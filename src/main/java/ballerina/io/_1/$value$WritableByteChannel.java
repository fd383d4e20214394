/*
 * Wraps a java.nio WritableByteChannel as a runtime object whose only method is close. Dynamic
 * calls go through call, which picks the method by name. Field reads and writes go through get and
 * set, which reject every name because the object declares no fields.
 */
package ballerina.io._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Object with no fields. The java.nio WritableByteChannel it writes to is kept as native data
 * under "byteChannel"; open sets it when the object is created.
 */
public class $value$WritableByteChannel extends AbstractObjectValue implements BObject {
    /**
     * Closes the underlying channel. Closing again has no effect and also returns null.
     */
    public Object close(Strand strand) {
        // An IOException from the channel's close becomes a returned GenericError value instead of
        // being thrown, so callers must check the result for an error.
        try {
            ((WritableByteChannel) getNativeData("byteChannel")).close();
            return null;
        } catch (IOException e) {
            // The message is a fixed prefix plus the exception's own message, as in "Error while
            // closing the channel: " followed by the I/O cause.
            return open.error("GenericError", "Error while closing the channel: " + e.getMessage());
        }
    }

    public $value$WritableByteChannel(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "close":
                return close(strand);
            default:
                // Any other name, such as "write", throws an ErrorValue rather than returning one.
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }
    @Override
    public Object get(BString fieldName) {
        String val = fieldName.getValue();
        return get(val);
    }
    public Object get(String fieldName) {
        // With no fields declared, every name reaches the default branch and throws.
        switch (fieldName) {
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    @Override
    public void set(BString fname, Object value) {
        String fieldName = fname.getValue();
        // checkFieldUpdate runs before the name switch, so its checks come before the
        // unknown-field error.
        checkFieldUpdate(fieldName, value);
        set(fieldName, fname, value);
    }
    protected void set(String fieldName, BString fname, Object value) {
        switch (fieldName) {
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
