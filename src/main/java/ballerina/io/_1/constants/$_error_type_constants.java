package ballerina.io._1.constants;

import ballerina.io._1.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;

/**
 * Error types that are not named in the module. Null until $_init runs $error_type_init, after its
 * error types are built.
 */
public class $_error_type_constants {
    private $_error_type_constants() {
    }
    public static Type $errorType0;
    /**
     * $errorType0 is the read-only form of Error. Its parent is $_init.$type$Error, so its errors
     * belong to Error as well.
     */
    public static void $error_type_init() {
        $errorType0 = new BErrorType("Error & readonly", $_init.$type$Error);
    }
}
