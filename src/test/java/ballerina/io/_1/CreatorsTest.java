/*
 * Checks that error and record values built by looking up a type name through `$_errors` and
 * `$_records` come out with exactly the expected runtime type. The error test walks a name-to-type
 * map and builds one error per name from a single shared cause and detail map. It then checks type
 * identity, message, cause and detail, and that each error is also an `Error`. It also confirms
 * that `EofError` and `GenericError` stay distinct and that an unknown name throws. The record
 * test sends every case through `assertRecord`, which creates the record, optionally fills its
 * `value` field and type-checks the result.
 */
package ballerina.io._1;

import ballerina.io._1.constants.$_error_type_constants;
import ballerina.io._1.constants.$_typeref_type_constants;
import ballerina.io._1.creators.$_errors;
import ballerina.io._1.creators.$_records;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Error and record values made by name through creators.$_errors and creators.$_records.
 */
public class CreatorsTest {
    /**
     * Key for the `value` field that `assertRecord` and the Block case write into.
     */
    private static final BString VALUE = StringUtils.fromString("value");

    @Test
    public void createsErrorsOfTheNamedType() {
        // A `LinkedHashMap` iterates in insertion order, so the loop checks the names in the order
        // listed and the first failure is predictable.
        Map<String, Type> types = new LinkedHashMap<>();
        types.put("Error", $_init.$type$Error);
        types.put("EofError", $_init.$type$EofError);
        types.put("GenericError", $_init.$type$GenericError);
        types.put("FileNotFoundError", $_init.$type$FileNotFoundError);
        types.put("AccessDeniedError", $_init.$type$AccessDeniedError);
        types.put("TypeMismatchError", $_init.$type$TypeMismatchError);
        types.put("ConfigurationError", $_init.$type$ConfigurationError);
        types.put("ConnectionTimedOutError", $_init.$type$ConnectionTimedOutError);
        // A generated intersection name resolves to a constant from `$_error_type_constants`, not
        // to a `$_init` type, so lookup covers generated names too.
        types.put("$anonIntersectionErrorType$_7", $_error_type_constants.$errorType0);
        // One cause and one detail map are shared by every iteration, so the `assertSame` calls
        // below prove the creator keeps the exact objects passed in.
        BError cause = new ErrorValue(StringUtils.fromString("cause"));
        Object detail = new MapValueImpl<BString, Object>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        for (Map.Entry<String, Type> entry : types.entrySet()) {
            String name = entry.getKey();
            BError error = $_errors.createErrorValue(name, StringUtils.fromString("failed"), cause, detail);
            // `assertSame` compares identity: the error must carry the very type object registered
            // for the name. The name is the assertion message, so a failure reports which entry
            // broke.
            assertSame(name, entry.getValue(), error.getType());
            assertEquals(name, "failed", error.getErrorMessage().getValue());
            assertSame(name, cause, error.getCause());
            assertSame(name, detail, error.getDetails());
            // Every listed kind must also pass as the base `Error`, both directly and through its
            // type reference.
            assertTrue(name, TypeChecker.checkIsType(error, entry.getValue()));
            assertTrue(name, TypeChecker.checkIsType(error, $_init.$type$Error));
            assertTrue(name, TypeChecker.checkIsType(error, $_typeref_type_constants.$typeRefType$Error));
        }

        // A null cause and detail are accepted when only the type matters.
        BError eof = $_errors.createErrorValue("EofError", StringUtils.fromString("end"), null, null);
        BError generic = $_errors.createErrorValue("GenericError", StringUtils.fromString("other"), null, null);
        assertTrue(TypeChecker.checkIsType(eof, $_typeref_type_constants.$typeRefType$EofError));
        // A `GenericError` is not an `EofError`, so the type-reference checks separate sibling
        // kinds rather than accepting any error.
        assertFalse(TypeChecker.checkIsType(generic, $_typeref_type_constants.$typeRefType$EofError));
        assertTrue(TypeChecker.checkIsType(generic, $_typeref_type_constants.$typeRefType$GenericError));

        try {
            // An unknown name is thrown as an `ErrorValue` rather than returned. Reaching `fail()`
            // means nothing was thrown.
            $_errors.createErrorValue("NoSuchThing", StringUtils.fromString("x"), null, null);
            fail();
        } catch (ErrorValue e) {
            assertEquals("No such error: NoSuchThing", e.getMessage());
        }
    }

    @Test
    public void createsInitialisedRecordsOfTheNamedType() {
        // The second `ArrayValueImpl` argument marks the array read-only: `true` for the Block
        // record, `false` for the plain `byte[]` record.
        byte[] bytes = {1, 2, 3};
        BString[] lines = {StringUtils.fromString("a"), StringUtils.fromString("b")};
        // each record, given a value for its "value" field where it has one, belongs to its type
        assertRecord("record {| string value; |}", $_init.$type$$anonType$return$next$_2, StringUtils.fromString("x"));
        assertRecord("record {| ballerina/io:1.6.3:Block value; |}", $_init.$type$$anonType$return$next$_0,
                new ArrayValueImpl(bytes, true));
        assertRecord("record {| byte[] value; |}", $_init.$type$$anonType$_1, new ArrayValueImpl(bytes, false));
        assertRecord("record {| anydata value; |}", $_init.$type$$anonType$return$next$_3, 42L);
        assertRecord("record {| string[] value; |}", $_init.$type$$anonType$return$next$_1,
                new ArrayValueImpl(lines, false));
        assertRecord("record {| map<anydata> value; |}", $_init.$type$$anonType$_5,
                new MapValueImpl<BString, Object>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false)));
        // A rest-field record has no declared `value` field, so `42L` goes in as a rest entry.
        assertRecord("record {| anydata...; |}", $_init.$type$$anonType$structType$getTable$_0, 42L);
        // A null value leaves the record with only its defaults, which alone must satisfy the
        // type.
        assertRecord("XmlDoctype", $_init.$type$XmlDoctype, null);
        MapValue<String, Object> options = assertRecord("XmlWriteOptions", $_init.$type$XmlWriteOptions, null);
        // `XmlWriteOptions` starts with exactly two entries: `xmlEntityType` defaults to
        // `DOCUMENT_ENTITY`, and `doctype` is present but nil. `containsKey` tells that apart from
        // an absent key, which `get` would also report as null.
        assertEquals(2, options.size());
        assertEquals("DOCUMENT_ENTITY", ((BString) options.get(StringUtils.fromString("xmlEntityType"))).getValue());
        assertTrue(options.containsKey(StringUtils.fromString("doctype")));
        assertNull(options.get(StringUtils.fromString("doctype")));

        // a Block is read-only, so a writable byte[] does not make a Block record
        MapValue block = $_records.createRecordValue("record {| ballerina/io:1.6.3:Block value; |}");
        block.put(VALUE, new ArrayValueImpl(bytes, false));
        // The Block field now holds a writable `byte[]`, so the record no longer satisfies its own
        // type.
        assertFalse(TypeChecker.checkIsType(block, $_init.$type$$anonType$return$next$_0));
        try {
            // This text differs from the first `assertRecord` name only in spacing, which shows
            // that lookup matches the exact text.
            $_records.createRecordValue("record {|string value;|}");
            fail();
        } catch (ErrorValue e) {
            assertEquals("No such record: record {|string value;|}", e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static MapValue<String, Object> assertRecord(String text, Type type, Object value) {
        MapValue record = $_records.createRecordValue(text);
        assertSame(text, type, record.getType());
        // The record must not be frozen, so that the `put` below can fill the field.
        assertFalse(text, record.isFrozen());
        if (value != null) {
            record.put(VALUE, value);
        }
        assertTrue(text, TypeChecker.checkIsType(record, type));
        return record;
    }
}
