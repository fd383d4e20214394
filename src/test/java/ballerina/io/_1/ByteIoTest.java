/*
 * Tests the byte-level file natives directly against files in a JUnit temporary folder, using a
 * bare strand. write and read wrap fileWriteBytes and fileReadBytes, converting text to and from
 * UTF-8. write fills in the default write option the way a call without an option would. block
 * pulls the byte array out of a record returned by stream.next. The tests cover overwrite and
 * append behaviour, FileNotFoundError for missing paths, and reading and copying files as streams
 * of fixed-size blocks.
 */
package ballerina.io._1;

import ballerina.lang$0046stream._0.stream;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ByteIoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Strand strand;

    @Before
    public void setUp() {
        // Only the strand's metadata is set; the natives under test are called directly on it
        // rather than through a scheduler.
        strand = new Strand(null, new StrandMetadata("ballerina", "io", "1", null, "test"), null, null, null, null);
    }

    private BString path(String name) {
        return StringUtils.fromString(new File(folder.getRoot(), name).getPath());
    }

    private Object write(BString path, String text, Object option) {
        ArrayValue bytes = new ArrayValueImpl(text.getBytes(StandardCharsets.UTF_8), false);
        // A null option stands for an omitted argument, so the generated default-value function
        // supplies it, as it would for a Ballerina call without the option.
        if (option == null) {
            option = file_byte_io.$fileWriteBytes_option(strand, path, bytes);
        }
        return file_byte_io.fileWriteBytes(strand, path, bytes, option);
    }

    private String read(BString path) {
        Object result = file_byte_io.fileReadBytes(strand, path);
        return new String(((ArrayValue) result).getBytes(), StandardCharsets.UTF_8);
    }

    private static byte[] block(Object record) {
        ArrayValue value = (ArrayValue) ((MapValue) record).get(StringUtils.fromString("value"));
        // Each block's byte array is expected to be frozen, that is, read-only once handed out.
        assertTrue(value.isFrozen());
        return value.getBytes();
    }

    @Test
    public void writesAndReadsBytes() {
        BString path = path("bytes.txt");
        assertNull(write(path, "first content", null));
        assertEquals("first content", read(path));
        // the default option overwrites
        assertNull(write(path, "second", null));
        assertEquals("second", read(path));
        assertNull(write(path, " and more", StringUtils.fromString("APPEND")));
        assertEquals("second and more", read(path));
        assertNull(write(path, "again", StringUtils.fromString("OVERWRITE")));
        assertEquals("again", read(path));
        // APPEND creates a missing file
        BString fresh = path("fresh.txt");
        assertNull(write(fresh, "new", StringUtils.fromString("APPEND")));
        assertEquals("new", read(fresh));
    }

    @Test
    public void missingFilesGiveFileNotFoundError() {
        BString missing = path("missing.bin");
        Object result = file_byte_io.fileReadBytes(strand, missing);
        // Both the error type and the message are checked, and the message must name the path that
        // was asked for.
        assertTrue(TypeChecker.checkIsType(result, $_init.$type$FileNotFoundError));
        assertTrue(((BError) result).getErrorMessage().getValue().contains(missing.getValue()));

        // Missing parent folders are not created, so the write fails with the same error type as
        // the read.
        BString inMissingFolder = path("no/such/folder/out.bin");
        result = write(inMissingFolder, "x", null);
        assertTrue(TypeChecker.checkIsType(result, $_init.$type$FileNotFoundError));
        assertTrue(((BError) result).getErrorMessage().getValue().contains(inMissingFolder.getValue()));

        // A missing file fails at the call that creates the stream, not on the first next.
        result = file_byte_io.fileReadBlocksAsStream(strand, missing, 4);
        assertTrue(TypeChecker.checkIsType(result, $_init.$type$FileNotFoundError));
    }

    @Test
    public void readsBlocksUpToTheBlockSize() throws Exception {
        BString path = path("ten.bin");
        // Ten bytes read with a block size of 4 should come back as blocks of 4, 4 and the
        // remaining 2.
        Files.write(new File(path.getValue()).toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));
        StreamValue blocks = (StreamValue) file_byte_io.fileReadBlocksAsStream(strand, path, 4);
        assertArrayEquals("0123".getBytes(), block(stream.next(strand, blocks)));
        assertArrayEquals("4567".getBytes(), block(stream.next(strand, blocks)));
        assertArrayEquals("89".getBytes(), block(stream.next(strand, blocks)));
        // Null from next marks the end of the stream.
        assertNull(stream.next(strand, blocks));
        // the end closed the channel; closing the stream twice more is harmless
        BObject iterator = blocks.getIteratorObj();
        assertNull(iterator.call(strand, "close"));
        assertNull(iterator.call(strand, "close"));
    }

    @Test
    public void copiesAFileBlockByBlock() throws Exception {
        // i * 7 is cast to a byte, so the content cycles through varied values, and a misplaced
        // block would change the compared array.
        byte[] content = new byte[5000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 7);
        }
        BString source = path("source.bin");
        Files.write(new File(source.getValue()).toPath(), content);

        // The default block size comes from the generated default-value function and is expected
        // to be 4096.
        long blockSize = file_byte_io.$fileReadBlocksAsStream_blockSize(strand, source);
        assertEquals(4096L, blockSize);
        StreamValue blocks = (StreamValue) file_byte_io.fileReadBlocksAsStream(strand, source, blockSize);
        BString target = path("target.bin");
        // The write option is likewise left to its default, and the whole stream is written to the
        // target before it is read back for comparison.
        Object option = file_byte_io.$fileWriteBlocksFromStream_option(strand, target, blocks);
        assertNull(file_byte_io.fileWriteBlocksFromStream(strand, target, blocks, option));
        assertArrayEquals(content, ((ArrayValue) file_byte_io.fileReadBytes(strand, target)).getBytes());

        // the default block size gives a full first block and the rest after it
        blocks = (StreamValue) file_byte_io.fileReadBlocksAsStream(strand, target, blockSize);
        assertEquals(4096, block(stream.next(strand, blocks)).length);
        // The 5000 bytes split into 4096, then 5000 - 4096 = 904.
        assertEquals(904, block(stream.next(strand, blocks)).length);
        assertNull(stream.next(strand, blocks));
    }
}
