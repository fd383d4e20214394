/*
 * Exercises whole-file and channel-based string I/O for plain text, lines, line streams, JSON and
 * XML, using text with non-ASCII characters so that encoding faults show up in round trips. The
 * `file_string_io` calls take a path in a temporary folder plus a write option; where a test
 * passes no explicit option, it uses the result of the matching `$..._option` function given the
 * same leading arguments. The `channel_string_io` calls take character channels built by `reader`
 * and `writer`, which open a byte channel and then run `"$init$"`. Success returns null and
 * failure returns an error value, which `assertError` checks with `checkIsType` so subtypes also
 * match.
 */
package ballerina.io._1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.creators.$_records;
import ballerina.lang$0046__internal._0.stream_utils;
import ballerina.lang$0046array._0.array;
import ballerina.lang$0046stream._0.stream;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.XmlUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringIoTest {
    /**
     * Mixes characters that take two, three and four bytes in UTF-8, the emoji lying outside the
     * Basic Multilingual Plane, so any decoding fault changes the text.
     */
    static final String TEXT = "héllo wörld ✓ 日本語 😀";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Metadata names the module; the other strand arguments are null, and every call in a test
     * shares this strand.
     */
    final Strand strand = new Strand(null, new StrandMetadata("ballerina", "io", "1", null, "test"), null, null, null,
            null);

    @Test
    public void stringRoundTripKeepsNonAsciiTextAndAppends() throws Exception {
        BString path = path("text.txt");
        assertNull(file_string_io.fileWriteString(strand, path, s(TEXT),
                file_string_io.$fileWriteString_option(strand, path, s(TEXT))));
        // `"APPEND"` adds `"\nmore"` after the first write instead of replacing it. The file is
        // then read both directly as UTF-8 and through the helper.
        assertNull(file_string_io.fileWriteString(strand, path, s("\nmore"), s("APPEND")));
        assertEquals(TEXT + "\nmore", Files.readString(Path.of(path.getValue()), StandardCharsets.UTF_8));
        assertEquals(TEXT + "\nmore", ((BString) file_string_io.fileReadString(strand, path)).getValue());
    }

    @Test
    public void linesRoundTrip() throws Exception {
        BString path = path("lines.txt");
        ArrayValue lines = strings("one", TEXT, "three");
        assertNull(file_string_io.fileWriteLines(strand, path, lines,
                file_string_io.$fileWriteLines_option(strand, path, lines)));
        // Every line, the last included, is followed by `"\n"`: `one`, `TEXT` and `three` give
        // `"one\n" + TEXT + "\nthree\n"`.
        assertEquals("one\n" + TEXT + "\nthree\n", Files.readString(Path.of(path.getValue())));
        String[] read = ((ArrayValue) file_string_io.fileReadLines(strand, path)).getStringArray();
        assertEquals(3, read.length);
        assertEquals(TEXT, read[1]);
    }

    @Test
    public void linesStreamReadsAndCopies() throws Exception {
        BString source = path("source.txt");
        // Mixed CRLF and LF endings with no final newline; the first line comes back as `"a"`
        // without its `\r`.
        Files.writeString(Path.of(source.getValue()), "a\r\nb\nc", StandardCharsets.UTF_8);
        StreamValue lines = (StreamValue) file_string_io.fileReadLinesAsStream(strand, source);
        assertEquals("a", ((BString) ((MapValue) stream.next(strand, lines)).get($_string_constants_0.$bString8))
                .getValue());
        BString copy = path("copy.txt");
        // The copy starts where consumption stopped, so only `b` and `c` are written, each ending
        // in `"\n"`. The stream is then exhausted and `next` gives null.
        assertNull(file_string_io.fileWriteLinesFromStream(strand, copy, lines,
                file_string_io.$fileWriteLinesFromStream_option(strand, copy, lines)));
        assertEquals("b\nc\n", Files.readString(Path.of(copy.getValue())));
        assertNull(stream.next(strand, lines));

        // A stream of strings with nil completion, fed by an array iterator. `"OVERWRITE"`
        // replaces the earlier copy's content.
        StreamValue fromArray = stream_utils.construct(strand, typedesc(PredefinedTypes.TYPE_STRING),
                typedesc(PredefinedTypes.TYPE_NULL), array.iterator(strand, strings("x", TEXT)));
        assertNull(file_string_io.fileWriteLinesFromStream(strand, copy, fromArray, s("OVERWRITE")));
        assertEquals("x\n" + TEXT + "\n", Files.readString(Path.of(copy.getValue())));
    }

    @Test
    public void jsonRoundTrip() throws Exception {
        BString path = path("data.json");
        // Covers string, int, float, boolean, null and a nested object, compared deeply with
        // `isEqual`.
        Object json = JsonUtils.parse("{\"name\":\"" + TEXT + "\",\"items\":[1,2.5,true,null,{\"k\":\"v\"}]}");
        assertNull(file_string_io.fileWriteJson(strand, path, json));
        Object read = file_string_io.fileReadJson(strand, path);
        assertTrue(TypeChecker.isEqual(json, read));

        Files.writeString(Path.of(path.getValue()), "{\"broken\": ");
        // Truncated JSON comes back as a `GenericError` value rather than being thrown.
        assertError(file_string_io.fileReadJson(strand, path), $_init.$type$GenericError);

        // 12345678901234567890 is larger than `Long.MAX_VALUE` (9223372036854775807), yet reading
        // and writing it back keeps every digit.
        Files.writeString(Path.of(path.getValue()), "{\"id\":12345678901234567890}");
        assertNull(file_string_io.fileWriteJson(strand, path, file_string_io.fileReadJson(strand, path)));
        assertEquals("{\"id\":12345678901234567890}", Files.readString(Path.of(path.getValue())));
    }

    @Test
    public void xmlWritesDocumentsAndEntities() throws Exception {
        BString path = path("doc.xml");
        XmlValue note = XmlUtils.parse("<note><to>" + TEXT + "</to></note>");
        // `options(null, null)` keeps the defaults: `DOCUMENT_ENTITY` with a nil doctype.
        assertNull(file_string_io.fileWriteXml(strand, path, note,
                file_string_io.$fileWriteXml_fileWriteOption(strand, path, note), options(null, null)));
        assertEquals(note.toString(), file_string_io.fileReadXml(strand, path).toString());

        MapValue doctype = $_records.createRecordValue("XmlDoctype");
        doctype.put($_string_constants_0.$bString0, s("note.dtd"));
        // With `note.dtd` set on the doctype record, the file starts with a `DOCTYPE` naming the
        // root `note` and is followed by the document unchanged.
        assertNull(file_string_io.fileWriteXml(strand, path, note, s("OVERWRITE"), options(null, doctype)));
        assertEquals("<!DOCTYPE note SYSTEM \"note.dtd\">" + note, Files.readString(Path.of(path.getValue())));

        BString entity = path("entity.xml");
        XmlValue two = XmlUtils.parse("<a>1</a><b>2</b>");
        // With this entity type, two roots can be written and a further document appended, so the
        // file is both sequences joined.
        MapValue external = options($_string_constants_0.$bString62, null);
        assertNull(file_string_io.fileWriteXml(strand, entity, two, s("OVERWRITE"), external));
        assertNull(file_string_io.fileWriteXml(strand, entity, note, s("APPEND"), external));
        assertEquals(two.toString() + note, Files.readString(Path.of(entity.getValue())));
    }

    @Test
    public void xmlDocumentEntityRejectsAppendAndManyRoots() {
        BString path = path("bad.xml");
        XmlValue one = XmlUtils.parse("<a/>");
        // Under the default options both `APPEND` and a two-root sequence are refused with a
        // `ConfigurationError`, each with its own message. Neither attempt creates the file.
        Object append = file_string_io.fileWriteXml(strand, path, one, s("APPEND"), options(null, null));
        assertError(append, $_init.$type$ConfigurationError);
        assertEquals($_string_constants_0.$bString49.getValue(), ((ErrorValue) append).getMessage());
        Object roots = file_string_io.fileWriteXml(strand, path, XmlUtils.parse("<a/><b/>"), s("OVERWRITE"),
                options(null, null));
        assertError(roots, $_init.$type$ConfigurationError);
        assertEquals($_string_constants_0.$bString50.getValue(), ((ErrorValue) roots).getMessage());
        assertTrue(Files.notExists(Path.of(path.getValue())));
    }

    @Test
    public void channelJobsTakeCharacterChannels() throws Exception {
        BString path = path("chars.txt");
        // Each step opens fresh channels, and `writer` opens with `OVERWRITE`, so every write
        // replaces the file's previous content before the next read.
        assertNull(channel_string_io.channelWriteString(strand, writer(path), s(TEXT)));
        assertEquals(TEXT, ((BString) channel_string_io.channelReadString(strand, reader(path))).getValue());

        assertNull(channel_string_io.channelWriteLines(strand, writer(path), strings("1", "2")));
        assertEquals(2, ((ArrayValue) channel_string_io.channelReadLines(strand, reader(path))).size());
        StreamValue lines = (StreamValue) channel_string_io.channelReadLinesAsStream(strand, reader(path));
        BString copy = path("copy.txt");
        assertNull(channel_string_io.channelWriteLinesFromStream(strand, writer(copy), lines));
        assertEquals("1\n2\n", Files.readString(Path.of(copy.getValue())));

        Object json = JsonUtils.parse("[\"" + TEXT + "\", 3]");
        assertNull(channel_string_io.channelWriteJson(strand, writer(path), json));
        assertTrue(TypeChecker.isEqual(json, channel_string_io.channelReadJson(strand, reader(path))));

        XmlValue xml = XmlUtils.parse("<x a=\"1\">" + TEXT + "</x>");
        // The fourth argument is passed as null.
        assertNull(channel_string_io.channelWriteXml(strand, writer(path), xml, null));
        assertEquals(xml.toString(), channel_string_io.channelReadXml(strand, reader(path)).toString());
    }

    @Test
    public void channelJobsRejectOtherValues() {
        BString path = path("other.txt");
        // A string, an int, nil and a writable channel are all refused as read sources. The error
        // message begins with a fixed prefix.
        Object[] others = {s("not a channel"), 7L, null, writer(path)};
        for (Object other : others) {
            Object read = channel_string_io.channelReadString(strand, other);
            assertError(read, $_init.$type$TypeMismatchError);
            assertTrue(((ErrorValue) read).getMessage().startsWith($_string_constants_0.$bString48.getValue()));
            assertError(channel_string_io.channelReadLinesAsStream(strand, other), $_init.$type$TypeMismatchError);
        }
        // Writing through a reader, or writing JSON to a float, is refused the same way.
        assertError(channel_string_io.channelWriteString(strand, reader(path), s("x")),
                $_init.$type$TypeMismatchError);
        assertError(channel_string_io.channelWriteJson(strand, 1.5, null), $_init.$type$TypeMismatchError);
    }

    BObject reader(BString path) {
        BObject channel = new $value$ReadableCharacterChannel($_init.$type$ReadableCharacterChannel);
        channel.call(strand, "$init$", open.openReadableFile(strand, path), s("UTF-8"));
        return channel;
    }

    BObject writer(BString path) {
        BObject channel = new $value$WritableCharacterChannel($_init.$type$WritableCharacterChannel);
        // `writer` names the encoding `"UTF8"` while `reader` uses `"UTF-8"`; the round trips
        // above compare text across the two.
        channel.call(strand, "$init$", open.openWritableFile(strand, path, s("OVERWRITE")), s("UTF8"));
        return channel;
    }

    /**
     * Starts from a fresh `XmlWriteOptions` and replaces the entity type only when one is given.
     * It always writes the doctype entry, so null sets it to nil.
     */
    MapValue options(BString entityType, MapValue doctype) {
        MapValue options = $_records.createRecordValue("XmlWriteOptions");
        if (entityType != null) {
            options.put($_string_constants_0.$bString4, entityType);
        }
        options.put($_string_constants_0.$bString5, doctype);
        return options;
    }

    /**
     * Accepts the error's type or any subtype, and reports the message when the check fails.
     */
    static void assertError(Object value, Type type) {
        assertTrue("expected an error but got " + value, value instanceof ErrorValue);
        assertTrue(((ErrorValue) value).getMessage(), TypeChecker.checkIsType(value, type));
    }

    static TypedescValueImpl typedesc(Type type) {
        // Wraps the type in a typedesc with an empty array of annotation maps.
        return new TypedescValueImpl(type, new MapValue[0]);
    }

    static ArrayValue strings(String... values) {
        BString[] strings = new BString[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = s(values[i]);
        }
        return new ArrayValueImpl(strings, false);
    }

    BString path(String name) {
        // Resolves the name inside the temporary folder without creating the file.
        return s(folder.getRoot().toPath().resolve(name).toString());
    }

    static BString s(String text) {
        return StringUtils.fromString(text);
    }
}
