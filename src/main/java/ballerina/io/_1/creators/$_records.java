/*
 * Builds a fresh record value for a record type name. Each case creates the matching value class
 * with its type from $_init, passes the new object and a new Strand to that class's static $init,
 * and returns the object. There are nine names; any other name ends in a thrown ErrorValue. The
 * type fields in $_init must be set before the first call.
 */
package ballerina.io._1.creators;

import ballerina.io._1.$_init;
import ballerina.io._1.$value$$anonType$_1;
import ballerina.io._1.$value$$anonType$_5;
import ballerina.io._1.$value$$anonType$return$next$_0;
import ballerina.io._1.$value$$anonType$return$next$_1;
import ballerina.io._1.$value$$anonType$return$next$_2;
import ballerina.io._1.$value$$anonType$return$next$_3;
import ballerina.io._1.$value$$anonType$structType$getTable$_0;
import ballerina.io._1.$value$XmlDoctype;
import ballerina.io._1.$value$XmlWriteOptions;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
    /**
     * One metadata object is built at class load and shared by every strand created below.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "io", "1", null, "createRecordValue");
    public static MapValue<String, Object> createRecordValue(String recordType) {
        return createRecordValue0(recordType);
    }
    /**
     * The keys are the types' display texts, so a name matches only with the exact spacing and the
     * closed-record bars; "record { string value; }" misses every case and reaches the throw, and
     * a null name throws NullPointerException at the switch.
     */
    private static MapValue<String, Object> createRecordValue0(String recordType) {
        switch (recordType) {
            case "record {| string value; |}" -> {
                $value$$anonType$return$next$_2  record =
                    new $value$$anonType$return$next$_2<>($_init.$type$$anonType$return$next$_2);
                // $init runs before the return because it is given the record; each call makes a
                // new Strand that is used only for this $init call.
                $value$$anonType$return$next$_2.$init(new Strand(null, strandMetadata, null, null, null, null), record);
                return record;
            }
            case "XmlDoctype" -> {
                $value$XmlDoctype  doctype = new $value$XmlDoctype<>($_init.$type$XmlDoctype);
                $value$XmlDoctype.$init(new Strand(null, strandMetadata, null, null, null, null), doctype);
                return doctype;
            }
            // This key includes the module path and the version text "1.6.3", so a caller has to
            // pass that exact string.
            case "record {| ballerina/io:1.6.3:Block value; |}" -> {
                $value$$anonType$return$next$_0  record =
                    new $value$$anonType$return$next$_0<>($_init.$type$$anonType$return$next$_0);
                $value$$anonType$return$next$_0.$init(new Strand(null, strandMetadata, null, null, null, null), record);
                return record;
            }
            case "record {| byte[] value; |}" -> {
                $value$$anonType$_1  record =
                    new $value$$anonType$_1<>($_init.$type$$anonType$_1);
                $value$$anonType$_1.$init(new Strand(null, strandMetadata, null, null, null, null), record);
                return record;
            }
            case "XmlWriteOptions" -> {
                $value$XmlWriteOptions  options = new $value$XmlWriteOptions<>($_init.$type$XmlWriteOptions);
                $value$XmlWriteOptions.$init(new Strand(null, strandMetadata, null, null, null, null), options);
                return options;
            }
            // This is the only shown record with just a rest field of anydata and no named field.
            case "record {| anydata...; |}" -> {
                $value$$anonType$structType$getTable$_0  record =
                    new $value$$anonType$structType$getTable$_0<>($_init.$type$$anonType$structType$getTable$_0);
                $value$$anonType$structType$getTable$_0.$init(new Strand(null, strandMetadata, null, null, null, null),
                record);
                return record;
            }
            case "record {| anydata value; |}" -> {
                $value$$anonType$return$next$_3  record =
                    new $value$$anonType$return$next$_3<>($_init.$type$$anonType$return$next$_3);
                $value$$anonType$return$next$_3.$init(new Strand(null, strandMetadata, null, null, null, null), record);
                return record;
            }
            case "record {| string[] value; |}" -> {
                $value$$anonType$return$next$_1  record =
                    new $value$$anonType$return$next$_1<>($_init.$type$$anonType$return$next$_1);
                $value$$anonType$return$next$_1.$init(new Strand(null, strandMetadata, null, null, null, null), record);
                return record;
            }
            case "record {| map<anydata> value; |}" -> {
                $value$$anonType$_5  record =
                    new $value$$anonType$_5<>($_init.$type$$anonType$_5);
                $value$$anonType$_5.$init(new Strand(null, strandMetadata, null, null, null, null), record);
                return record;
            }
        }
        // For example, "Foo" gives the message "No such record: Foo"; ErrorValue is thrown
        // unchecked, since the method declares no throws clause.
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordType));
    }
}
