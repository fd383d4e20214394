// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * An error value: its type, message, cause and detail. getMessage() is the message text and
 * getCause() the cause.
 */
public class ErrorValue extends BError {
    private final Type type;
    private final BString message;
    private final Object details;

    /**
     * A plain error of type error, with no cause and no detail.
     */
    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, Object details) {
        super(message == null ? null : message.getValue(), cause);
        this.type = type;
        this.message = message;
        this.details = details;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Object getDetails() {
        return details;
    }
}
