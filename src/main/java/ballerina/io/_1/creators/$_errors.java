/*
 * Turns an error type name into a runtime ErrorValue of the matching type, passing the message,
 * cause and detail through unchanged. Eight named errors each map to their own type field in
 * $_init. All twenty $anonIntersectionErrorType$_N names, 0 through 19, map to the one shared
 * $errorType0. The type fields are read at call time, so $_init and $_error_type_constants must be
 * initialized before the first call. Any other name ends in a thrown ErrorValue.
 */
package ballerina.io._1.creators;

import ballerina.io._1.$_init;
import ballerina.io._1.constants.$_error_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {
    /**
     * Public entry point; it forwards all four arguments unchanged to createErrorValue0.
     */
    public static BError createErrorValue(String errorName, BString message, BError cause, Object detail) {
        return createErrorValue0(errorName, message, cause, detail);
    }
    public static BError createErrorValue0(String errorName, BString message, BError cause, Object detail) {
        // Switching on a String compares with equals, so names must match exactly, including case;
        // a null errorName throws NullPointerException before any case is tried.
        switch (errorName) {
            case "ConfigurationError" -> {
                return new ErrorValue($_init.$type$ConfigurationError, message, cause, detail);
            }
            // Every anonymous intersection name yields the same type, so
            // "$anonIntersectionErrorType$_7" builds an error of exactly the type that
            // "$anonIntersectionErrorType$_0" does.
            case "$anonIntersectionErrorType$_0" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_1" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_2" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_3" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_4" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_5" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_6" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_7" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_8" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_9" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "EofError" -> {
                return new ErrorValue($_init.$type$EofError, message, cause, detail);
            }
            case "TypeMismatchError" -> {
                return new ErrorValue($_init.$type$TypeMismatchError, message, cause, detail);
            }
            case "AccessDeniedError" -> {
                return new ErrorValue($_init.$type$AccessDeniedError, message, cause, detail);
            }
            case "GenericError" -> {
                return new ErrorValue($_init.$type$GenericError, message, cause, detail);
            }
            case "Error" -> {
                return new ErrorValue($_init.$type$Error, message, cause, detail);
            }
            case "FileNotFoundError" -> {
                return new ErrorValue($_init.$type$FileNotFoundError, message, cause, detail);
            }
            case "ConnectionTimedOutError" -> {
                return new ErrorValue($_init.$type$ConnectionTimedOutError, message, cause, detail);
            }
            // Numbers 10 to 19 keep that shared mapping after the named types.
            case "$anonIntersectionErrorType$_10" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_11" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_12" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_13" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_14" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_15" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_16" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_17" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_18" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
            case "$anonIntersectionErrorType$_19" -> {
                return new ErrorValue($_error_type_constants.$errorType0, message, cause, detail);
            }
        }
        // Reached only when no case matched. ErrorValue is thrown without a throws clause, so it
        // is unchecked; for example, "Foo" gives the message "No such error: Foo", with no cause
        // or detail.
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
    }
}
