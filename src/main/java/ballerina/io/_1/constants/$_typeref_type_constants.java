package ballerina.io._1.constants;

import ballerina.io._1.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Type references to the module's named types. They stay null until $_init runs
 * $typeref_type_init, which needs the error types of $_init already built.
 */
public class $_typeref_type_constants {
    private $_typeref_type_constants() {
    }
    public static Type $typeRefType$Error;
    public static Type $typeRefType$EofError;
    public static Type $typeRefType$GenericError;
    public static Type $typeRefType$TypeMismatchError;
    public static Type $typeRefType$ConfigurationError;
    public static Type $typeRefType$Printable;
    /**
     * Each error reference resolves to the $_init type of the same name, so an error made with
     * $_init.$type$EofError belongs to $typeRefType$EofError and to $typeRefType$Error.
     */
    public static void $typeref_type_init() {
        $typeRefType$Error = new BTypeReferenceType("Error", $_init.$type$Error);
        $typeRefType$EofError = new BTypeReferenceType("EofError", $_init.$type$EofError);
        $typeRefType$GenericError = new BTypeReferenceType("GenericError", $_init.$type$GenericError);
        $typeRefType$TypeMismatchError = new BTypeReferenceType("TypeMismatchError", $_init.$type$TypeMismatchError);
        $typeRefType$ConfigurationError =
                new BTypeReferenceType("ConfigurationError", $_init.$type$ConfigurationError);
        $typeRefType$Printable = new BTypeReferenceType("Printable", new BObjectType("Printable"));
    }
}
