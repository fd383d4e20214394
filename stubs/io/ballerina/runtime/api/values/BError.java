// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/**
 * An error value. It is unchecked, so it can be thrown from any call.
 */
public abstract class BError extends RuntimeException {
    protected BError(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract Type getType();

    public abstract BString getErrorMessage();

    public abstract Object getDetails();
}
