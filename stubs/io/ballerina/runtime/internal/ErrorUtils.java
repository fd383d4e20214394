// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Errors the runtime raises itself.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /**
     * The error a cancelled strand stops with.
     */
    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("future is already cancelled"));
    }
}
