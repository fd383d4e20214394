/*
 * Tests the character channel classes by calling them by method name, as Ballerina code would.
 * Reading goes through StringReader objects built over a string and a charset name. These checks
 * confirm that counts are in characters rather than UTF-16 units and that bad JSON or XML becomes
 * a GenericError. Writing goes through WritableCharacterChannel objects over files opened with
 * OVERWRITE in a temporary folder. Each test closes the channel before reading the file back with
 * Files or Properties.
 */
package ballerina.io._1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.creators.$_records;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.XmlUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CharacterChannelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final Strand strand = new Strand(null, new StrandMetadata("ballerina", "io", "1", null, "test"), null, null, null,
            null);

    @Test
    public void stringReaderReadsCharactersUntilEof() {
        // Counts are in characters: "héllo 😀!" is 8 characters, though the emoji takes two UTF-16
        // units.
        BObject reader = stringReader("héllo 😀!", "UTF-8");
        assertEquals("hé", ((BString) reader.call(strand, "readChar", 2L)).getValue());
        // Asking for 10 of the 6 remaining characters returns just those 6, and the next read is
        // an EofError.
        assertEquals("llo 😀!", ((BString) reader.call(strand, "readChar", 10L)).getValue());
        assertError(reader.call(strand, "readChar", 1L), $_init.$type$EofError);
        assertNull(reader.call(strand, "close"));

        BObject faces = stringReader("😀😀😀", "UTF-8");
        // Two emoji take four UTF-16 units. Long.MAX_VALUE is accepted as a count that simply
        // reads to the end.
        assertEquals("😀😀", ((BString) faces.call(strand, "readChar", 2L)).getValue());
        assertEquals("😀", ((BString) faces.call(strand, "readChar", Long.MAX_VALUE)).getValue());
    }

    @Test
    public void stringReaderParsesJsonAndXml() {
        // UTF8 without a hyphen is accepted as a charset name here.
        Object json = stringReader("{\"a\": [1, \"ü\"], \"b\": null}", "UTF8").call(strand, "readJson");
        // The values are compared with TypeChecker.isEqual, so the spacing of the input does not
        // matter.
        assertTrue(TypeChecker.isEqual(JsonUtils.parse("{\"a\":[1,\"ü\"],\"b\":null}"), json));
        XmlValue xml = (XmlValue) stringReader("<a><b>ü</b></a>", "UTF-8").call(strand, "readXml");
        assertEquals("a", xml.getElementName());
        // There is a single root element, so the XML value has size 1.
        assertEquals(1, xml.size());

        // Truncated JSON and mismatched XML tags come back as GenericError values rather than
        // thrown exceptions.
        assertError(stringReader("{\"a\": ", "UTF-8").call(strand, "readJson"), $_init.$type$GenericError);
        assertError(stringReader("<a><b></a>", "UTF-8").call(strand, "readXml"), $_init.$type$GenericError);
    }

    @Test
    public void writableChannelWritesTextAndJson() throws Exception {
        Path file = folder.getRoot().toPath().resolve("out.txt");
        BObject channel = writer(file, "UTF-8");
        // Offset 2 skips "ab", leaving 日, 本, 😀 and x, so 6 - 2 = 4 characters are written.
        assertEquals(4L, channel.call(strand, "write", s("ab日本😀x"), 2L));
        // writeLine adds the line break that the file text check below expects after " ü".
        assertNull(channel.call(strand, "writeLine", s(" ü")));
        assertNull(channel.call(strand, "writeJson", JsonUtils.parse("{\"k\":[\"v\",2]}")));
        // Offset 4 is beyond the 3 characters of "abc", so nothing is written and a GenericError
        // comes back.
        assertError(channel.call(strand, "write", s("abc"), 4L), $_init.$type$GenericError);
        assertNull(channel.call(strand, "close"));
        // Once the channel is closed, a write only needs to fail with some error, so only the
        // broad Error type is asserted.
        assertError(channel.call(strand, "write", s("late"), 0L), $_init.$type$Error);
        String text = Files.readString(file, StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("日本😀x ü\n"));
        // The JSON after the first line break is compared as a value, not as text.
        assertTrue(TypeChecker.isEqual(JsonUtils.parse("{\"k\":[\"v\",2]}"),
                JsonUtils.parse(text.substring(text.indexOf('\n') + 1))));
    }

    @Test
    public void writableChannelWritesXmlWithAndWithoutDoctype() throws Exception {
        Path file = folder.getRoot().toPath().resolve("out.xml");
        XmlValue xml = XmlUtils.parse("<html><p>ü</p></html>");
        BObject channel = writer(file, "UTF-8");
        // With no doctype record, the file holds only the XML text.
        assertNull(channel.call(strand, "writeXml", xml, null));
        assertNull(channel.call(strand, "close"));
        assertEquals("<html><p>ü</p></html>", Files.readString(file));

        // The keys follow populateDoctype: $bString1 holds the public id, $bString0 the system id
        // and $bString2 the internal subset. Together they produce PUBLIC, both ids and the
        // bracketed subset, in that order.
        MapValue doctype = $_records.createRecordValue("XmlDoctype");
        doctype.put($_string_constants_0.$bString1, s("-//W3C//DTD XHTML 1.0//EN"));
        doctype.put($_string_constants_0.$bString0, s("xhtml1.dtd"));
        doctype.put($_string_constants_0.$bString2, s("<!ENTITY e \"x\">"));
        // Reopening the same path with OVERWRITE replaces the first file's content.
        channel = writer(file, "UTF-8");
        assertNull(channel.call(strand, "writeXml", xml, doctype));
        assertNull(channel.call(strand, "close"));
        assertEquals("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0//EN\" \"xhtml1.dtd\" [<!ENTITY e \"x\">]>"
                + "<html><p>ü</p></html>",
                Files.readString(file));
    }

    @Test
    public void writableChannelWritesProperties() throws Exception {
        Path file = folder.getRoot().toPath().resolve("app.properties");
        // An open record of anydata serves as the properties map.
        MapValue properties = $_records.createRecordValue("record {| anydata...; |}");
        properties.put(s("host"), s("localhost"));
        properties.put(s("greeting"), s("grüß = dich"));
        // ISO-8859-1 is a single-byte charset that still holds ü and ß, and the file is read back
        // with the same charset.
        BObject channel = writer(file, "ISO-8859-1");
        assertNull(channel.call(strand, "writeProperties", properties, s("settings")));
        assertNull(channel.call(strand, "close"));
        String text = Files.readString(file, StandardCharsets.ISO_8859_1);
        // Properties.store writes the comment as a line starting with #.
        assertTrue(text, text.startsWith("#settings"));
        Properties read = new Properties();
        // Loading the text back with Properties.load checks that a value holding spaces and =
        // survives the escaping that store applies.
        read.load(new StringReader(text));
        assertEquals("localhost", read.getProperty("host"));
        assertEquals("grüß = dich", read.getProperty("greeting"));
    }

    BObject stringReader(String content, String encoding) {
        BObject reader = new $value$StringReader($_init.$type$StringReader);
        reader.call(strand, "$init$", s(content), s(encoding));
        return reader;
    }

    BObject writer(Path file, String charset) {
        BObject channel = new $value$WritableCharacterChannel($_init.$type$WritableCharacterChannel);
        // Each writer opens its file with OVERWRITE, so reusing a path, as the doctype test does,
        // replaces the earlier content.
        channel.call(strand, "$init$", open.openWritableFile(strand, s(file.toString()), s("OVERWRITE")), s(charset));
        return channel;
    }

    static void assertError(Object value, Type type) {
        assertTrue("expected an error but got " + value, value instanceof ErrorValue);
        // When the value has the wrong error type, the failure message is the error's own message.
        assertTrue(((ErrorValue) value).getMessage(), TypeChecker.checkIsType(value, type));
    }

    static BString s(String text) {
        return StringUtils.fromString(text);
    }
}
