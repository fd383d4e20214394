/*
 * Tests reading delimited text from a temporary file through a chain of channel objects. A
 * readable byte channel is opened on the file, wrapped in a UTF-8 character channel, and that in
 * turn is wrapped in a text record channel or a CSV channel. Each channel object is constructed
 * with its type and then needs a `"$init$"` call with its arguments before any other method is
 * called. The tests cover CSV quoting, TDF and literal separators, header skipping, record streams
 * that end in nil, and conversion into typed tables together with the errors for bad values and
 * repeated keys.
 */
package ballerina.io._1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A single strand per test instance is passed to every channel call. Only its metadata is set
     * and the remaining arguments are null.
     */
    private final Strand strand = new Strand(null, new StrandMetadata("ballerina", "io", "1", null, "test"),
            null, null, null, null);

    private static BString s(String text) {
        return StringUtils.fromString(text);
    }

    /**
     * The content is written as UTF-8 bytes so that it matches the `"UTF-8"` decoding given to the
     * character channel.
     */
    private BObject charChannel(String content) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        BObject byteChannel = (BObject) open.openReadableFile(strand, s(file.getPath()));
        // Construction alone does not set the channel up; the `"$init$"` call on the next line
        // supplies the byte channel and encoding.
        BObject channel = new $value$ReadableCharacterChannel($_init.$type$ReadableCharacterChannel);
        channel.call(strand, "$init$", byteChannel, s("UTF-8"));
        return channel;
    }

    /**
     * The tests pass empty separators together with the named formats `"CSV"` and `"TDF"`, and
     * explicit separators together with `"default"`.
     */
    private BObject recordChannel(String content, String fs, String rs, String format) throws Exception {
        BObject channel = new $value$ReadableTextRecordChannel($_init.$type$ReadableTextRecordChannel);
        channel.call(strand, "$init$", charChannel(content), s(fs), s(rs), s(format));
        return channel;
    }

    /**
     * `headers` is the number of leading lines to drop. With `1`, the first record returned is the
     * first line after the header.
     */
    private BObject csvChannel(String content, String fs, long headers) throws Exception {
        BObject channel = new $value$ReadableCSVChannel($_init.$type$ReadableCSVChannel);
        channel.call(strand, "$init$", charChannel(content), s(fs), headers);
        return channel;
    }

    private static String[] fields(Object record) {
        return ((ArrayValue) record).getStringArray();
    }

    /**
     * Checks the error's type by identity, so a subtype would fail, unlike `checkIsType`.
     */
    private static void assertError(Type type, Object value) {
        assertTrue(String.valueOf(value), value instanceof BError);
        assertSame(type, ((BError) value).getType());
    }

    /** Reads every record, then checks the end of input and the close. */
    private static List<String[]> readAll(Strand strand, BObject channel) {
        List<String[]> records = new ArrayList<>();
        while ((Boolean) channel.call(strand, "hasNext")) {
            records.add(fields(channel.call(strand, "getNext")));
        }
        assertError($_init.$type$EofError, channel.call(strand, "getNext"));
        assertNull(channel.call(strand, "close"));
        return records;
    }

    @Test
    public void textRecordChannelReadsCsvWithQuotedFields() throws Exception {
        // The trace gives three records. The CRLF ends the header. The quoted `"Doe, J"` keeps its
        // comma. The second quoted field keeps its newline and turns each doubled quote into one.
        // The final `",\n"` yields two empty fields.
        BObject channel = recordChannel("name,note\r\n\"Doe, J\",\"two\nlines, \"\"quoted\"\"\"\n,\n", "", "",
                "CSV");
        List<String[]> records = readAll(strand, channel);
        assertEquals(3, records.size());
        assertArrayEquals(new String[]{"name", "note"}, records.get(0));
        assertArrayEquals(new String[]{"Doe, J", "two\nlines, \"quoted\""}, records.get(1));
        assertArrayEquals(new String[]{"", ""}, records.get(2));
    }

    @Test
    public void textRecordChannelReadsTdfAndLiteralSeparators() throws Exception {
        // Tab splits fields while a space stays inside `"b c"`. The trailing tab on `"d\t"` gives
        // an empty second field.
        List<String[]> tdf = readAll(strand, recordChannel("a\tb c\r\nd\t\n", "", "", "TDF"));
        assertEquals(2, tdf.size());
        assertArrayEquals(new String[]{"a", "b c"}, tdf.get(0));
        assertArrayEquals(new String[]{"d", ""}, tdf.get(1));

        // Only the full multi-character separators split, so the lone `|` stays in `"c|d"`. The
        // final `"~~"` closes the second record without adding a third, empty one.
        List<String[]> literal = readAll(strand, recordChannel("a|.b~~c|d~~", "|.", "~~", "default"));
        assertEquals(2, literal.size());
        assertArrayEquals(new String[]{"a", "b"}, literal.get(0));
        assertArrayEquals(new String[]{"c|d"}, literal.get(1));
    }

    @Test
    public void csvChannelSplitsOnEachSeparatorAfterHeaders() throws Exception {
        // Each row lists separator, content and the two expected fields after the header line. The
        // second field holds another row's separator or a space, proving only the chosen separator
        // splits. The last content has no closing newline.
        String[][] cases = {{",", "h1,h2\nx,\"y,z\"\n", "x", "y,z"}, {"\t", "h1\th2\nx\ty z\n", "x", "y z"},
                {":", "h1:h2\nx:y,z\n", "x", "y,z"}, {"|", "h1|h2\nx|y:z", "x", "y:z"}};
        for (String[] c : cases) {
            BObject channel = csvChannel(c[1], c[0], 1);
            assertTrue((Boolean) channel.call(strand, "hasNext"));
            assertArrayEquals(c[0], new String[]{c[2], c[3]}, fields(channel.call(strand, "getNext")));
            assertFalse((Boolean) channel.call(strand, "hasNext"));
            assertError($_init.$type$EofError, channel.call(strand, "getNext"));
            assertNull(channel.call(strand, "close"));
        }
    }

    @Test
    public void skipHeadersDropsRecords() throws Exception {
        BObject channel = csvChannel("a\nb\nc\nd\n", ",", 0);
        // Skipping `2` drops `"a"` and `"b"`, so the next record is `"c"`. Skipping `5` with only
        // `"d"` left just exhausts the input.
        channel.call(strand, "skipHeaders", 2L);
        assertArrayEquals(new String[]{"c"}, fields(channel.call(strand, "getNext")));
        channel.call(strand, "skipHeaders", 5L);
        assertFalse((Boolean) channel.call(strand, "hasNext"));
        assertNull(channel.call(strand, "close"));
    }

    @Test
    public void csvStreamGivesRecordsThenNil() throws Exception {
        // The quoted field spans a newline, and the stream must still give it as a single record.
        BObject channel = csvChannel("id,name\n1,\"a\nb\"\n2,c\n", ",", 1);
        StreamValue stream = (StreamValue) channel.call(strand, "csvStream");
        List<String[]> records = new ArrayList<>();
        Object next;
        // Each stream item is a record whose `value` field holds the fields. `next` returns nil
        // once the records run out.
        while ((next = ballerina.lang$0046stream._0.stream.next(strand, stream)) != null) {
            records.add(fields(((MapValue<?, ?>) next).get(s("value"))));
        }
        assertEquals(2, records.size());
        assertArrayEquals(new String[]{"1", "a\nb"}, records.get(0));
        assertArrayEquals(new String[]{"2", "c"}, records.get(1));
        // Calling `next` again after the end keeps returning nil.
        assertNull(ballerina.lang$0046stream._0.stream.next(strand, stream));
        assertNull(channel.call(strand, "close"));
    }

    /**
     * Field `age` has a type reference to `int`, and the whole record is reached through a
     * reference named `Person`, so conversion has to see through both references.
     */
    private static TypedescValueImpl personType() {
        BRecordType person = new BRecordType("Person", true, null,
                new BField("name", PredefinedTypes.TYPE_STRING, false),
                new BField("age", new BTypeReferenceType("Age", PredefinedTypes.TYPE_INT), false),
                new BField("score", PredefinedTypes.TYPE_FLOAT, false),
                new BField("rate", PredefinedTypes.TYPE_DECIMAL, false),
                new BField("active", PredefinedTypes.TYPE_BOOLEAN, false));
        return new TypedescValueImpl(new BTypeReferenceType("Person", person), new MapValue[0]);
    }

    /**
     * Builds the key field list for the table calls; passing no names gives a table without a key.
     */
    private static ArrayValue names(String... names) {
        BString[] values = new BString[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = s(names[i]);
        }
        return new ArrayValueImpl(values, false);
    }

    @Test
    public void tablesHoldTypedRows() throws Exception {
        // The rows exercise a negative int (`-4`), a float written as an integer (`2`), a decimal
        // and an uppercase `FALSE`.
        String text = "name,age,score,rate,active\nann,30,1.5,2.25,true\nbob,-4,2,0.1,FALSE\n";
        Object table = csvChannel(text, ",", 1).call(strand, "toTable", personType(), names("name"));
        List<MapValue<BString, Object>> rows = ((TableValueImpl) table).values();
        assertEquals(2, rows.size());
        MapValue<BString, Object> ann = rows.get(0);
        assertEquals(s("ann"), ann.get(s("name")));
        // Converted cells come back as `Long` for int, `Double` for float and `BigDecimal` for
        // decimal.
        assertEquals(30L, ann.get(s("age")));
        assertEquals(1.5, ann.get(s("score")));
        assertEquals(new BigDecimal("2.25"), ann.get(s("rate")));
        assertEquals(true, ann.get(s("active")));
        assertEquals(false, rows.get(1).get(s("active")));

        BObject channel = csvChannel(text, ",", 0);
        // With no headers skipped, this `getNext` consumes the header line by hand, leaving two
        // data rows for `getTable`.
        channel.call(strand, "getNext");
        Object keyless = channel.call(strand, "getTable", personType(), names());
        assertEquals(2, ((TableValueImpl) keyless).size());
        assertNull(channel.call(strand, "close"));
    }

    @Test
    public void tablesRejectBadValuesAndRepeatedKeys() throws Exception {
        // `"thirty"` cannot become the int `age`, and `"yes"` is not a boolean, so both calls
        // return a `TypeMismatchError`.
        assertError($_init.$type$TypeMismatchError, csvChannel("ann,thirty,1.5,2,true\n", ",", 0)
                .call(strand, "toTable", personType(), names("name")));
        assertError($_init.$type$TypeMismatchError, csvChannel("ann,3,1.5,2,yes\n", ",", 0)
                .call(strand, "getTable", personType(), names()));
        // Both rows have the key `"ann"`, so keying on `name` fails with a `GenericError` value.
        assertError($_init.$type$GenericError, csvChannel("ann,1,1,1,true\nann,2,2,2,false\n", ",", 0)
                .call(strand, "toTable", personType(), names("name")));
    }
}
