package ballerina.io._1;

import ballerina.io._1.constants.$_array_type_constants;
import ballerina.io._1.constants.$_error_type_constants;
import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Module init class. Loading it builds every type of the module, fills the constants classes and
 * creates the default-value functions, in one fixed order (see the static initializer). Apart from
 * $_string_constants_0, which fills itself when loaded, the constants classes have no initializers
 * of their own, so their fields stay null until this class is loaded.
 */
public class $_init {
    private $_init() {
    }

    // Object types, one per object class of the module
    public static Type $type$ReadableByteChannel;
    public static Type $type$WritableByteChannel;
    public static Type $type$ReadableCharacterChannel;
    public static Type $type$WritableCharacterChannel;
    public static Type $type$ReadableTextRecordChannel;
    public static Type $type$ReadableCSVChannel;
    public static Type $type$CSVStream;
    public static Type $type$BlockStream;
    public static Type $type$LineStream;
    public static Type $type$StringReader;
    public static Type $type$PrintableClassImpl;

    // Error types: Error is the root and every other one has it as parent
    public static Type $type$Error;
    public static Type $type$EofError;
    public static Type $type$GenericError;
    public static Type $type$FileNotFoundError;
    public static Type $type$AccessDeniedError;
    public static Type $type$TypeMismatchError;
    public static Type $type$ConfigurationError;
    public static Type $type$ConnectionTimedOutError;

    // Record types
    public static Type $type$XmlDoctype;
    public static Type $type$XmlWriteOptions;
    public static Type $type$$anonType$_0;
    public static Type $type$$anonType$_1;
    public static Type $type$$anonType$_5;
    public static Type $type$$anonType$_9;
    public static Type $type$$anonType$return$next$_0;
    public static Type $type$$anonType$return$next$_1;
    public static Type $type$$anonType$return$next$_2;
    public static Type $type$$anonType$return$next$_3;
    public static Type $type$$anonType$structType$getTable$_0;

    // Default values of defaultable parameters. Each function takes the Strand followed by the
    // arguments before the parameter, and returns the default.
    public static FPValue $openWritableFile_option;
    public static FPValue $channelWriteXml_xmlDoctype;
    public static FPValue $WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype;
    public static FPValue $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs;
    public static FPValue $ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs;
    public static FPValue $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt;

    static {
        // Each step reads only what the steps before it built: the plain array types need only the
        // predefined types, the record types use those arrays, the type references point at the
        // object and error types, the unions use the references, and the remaining array element
        // types are set once all of these exist.
        $_array_type_constants.$array_type_init();
        createObjectTypes();
        createErrorTypes();
        createRecordTypes();
        $_typeref_type_constants.$typeref_type_init();
        $_union_type_constants.$union_type_init();
        $_error_type_constants.$error_type_init();
        $_array_type_constants.$populate_array_types();
        createFunctionValues();
    }

    private static void createObjectTypes() {
        $type$ReadableByteChannel = new BObjectType("ReadableByteChannel");
        $type$WritableByteChannel = new BObjectType("WritableByteChannel");
        $type$ReadableCharacterChannel = new BObjectType("ReadableCharacterChannel");
        $type$WritableCharacterChannel = new BObjectType("WritableCharacterChannel");
        $type$ReadableTextRecordChannel = new BObjectType("ReadableTextRecordChannel");
        $type$ReadableCSVChannel = new BObjectType("ReadableCSVChannel");
        $type$CSVStream = new BObjectType("CSVStream");
        $type$BlockStream = new BObjectType("BlockStream");
        $type$LineStream = new BObjectType("LineStream");
        $type$StringReader = new BObjectType("StringReader");
        $type$PrintableClassImpl = new BObjectType("PrintableClassImpl");
    }

    private static void createErrorTypes() {
        $type$Error = new BErrorType("Error", null);
        $type$EofError = new BErrorType("EofError", $type$Error);
        $type$GenericError = new BErrorType("GenericError", $type$Error);
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", $type$Error);
        $type$AccessDeniedError = new BErrorType("AccessDeniedError", $type$Error);
        $type$TypeMismatchError = new BErrorType("TypeMismatchError", $type$Error);
        $type$ConfigurationError = new BErrorType("ConfigurationError", $type$Error);
        $type$ConnectionTimedOutError = new BErrorType("ConnectionTimedOutError", $type$Error);
    }

    /**
     * All records but the getTable one are closed. The fields of XmlDoctype are optional; the
     * defaults of XmlWriteOptions are put by $value$XmlWriteOptions.$init.
     */
    private static void createRecordTypes() {
        Type optionalString = new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL);
        $type$XmlDoctype = new BRecordType("XmlDoctype", true, null,
                new BField($_string_constants_0.$bString0.getValue(), optionalString, true),
                new BField($_string_constants_0.$bString1.getValue(), optionalString, true),
                new BField($_string_constants_0.$bString2.getValue(), optionalString, true));

        Set<Object> entityTypes = new LinkedHashSet<>();
        entityTypes.add($_string_constants_0.$bString3);
        entityTypes.add($_string_constants_0.$bString62);
        Type entityType = new BFiniteType("", "DOCUMENT_ENTITY|EXTERNAL_PARSED_ENTITY", entityTypes, 6);
        $type$XmlWriteOptions = new BRecordType("XmlWriteOptions", true, null,
                new BField($_string_constants_0.$bString4.getValue(), entityType, false),
                new BField($_string_constants_0.$bString5.getValue(),
                        new BUnionType($type$XmlDoctype, PredefinedTypes.TYPE_NULL), false));

        Type block = $_array_type_constants.$arrayType1;
        $type$$anonType$_0 = valueRecordType("$anonType$_0", block);
        $type$$anonType$_1 = valueRecordType("$anonType$_1", $_array_type_constants.$arrayType0);
        $type$$anonType$_5 = valueRecordType("$anonType$_5", new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        $type$$anonType$_9 = valueRecordType("$anonType$_9", PredefinedTypes.TYPE_STRING);
        $type$$anonType$return$next$_0 = valueRecordType("$anonType$return$next$_0", block);
        $type$$anonType$return$next$_1 =
                valueRecordType("$anonType$return$next$_1", $_array_type_constants.$arrayType2);
        $type$$anonType$return$next$_2 = valueRecordType("$anonType$return$next$_2", PredefinedTypes.TYPE_STRING);
        $type$$anonType$return$next$_3 = valueRecordType("$anonType$return$next$_3", PredefinedTypes.TYPE_ANYDATA);
        $type$$anonType$structType$getTable$_0 = new BRecordType("$anonType$structType$getTable$_0", false,
                PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * A closed record with one required field, "value", of the given type.
     */
    private static Type valueRecordType(String typeName, Type valueType) {
        return new BRecordType(typeName, true, null,
                new BField($_string_constants_0.$bString8.getValue(), valueType, false));
    }

    /**
     * The option and format defaults are constants; the XML doctype defaults are nil.
     */
    private static void createFunctionValues() {
        $openWritableFile_option = new FPValue(args -> $_string_constants_0.$bString31);
        $channelWriteXml_xmlDoctype = new FPValue(args -> channel_string_io.$channelWriteXml_xmlDoctype(
                (Strand) args[0], args[1], (XmlValue) args[2]));
        $WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype = new FPValue(args -> null);
        $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs =
                new FPValue(args -> $_string_constants_0.$bString28);
        $ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs =
                new FPValue(args -> $_string_constants_0.$bString28);
        $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt =
                new FPValue(args -> $_string_constants_0.$bString38);
    }
}
