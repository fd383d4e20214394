package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Natives of ReadableTextRecordChannel. A RecordReader over the character channel's reader is kept
 * as native data of the record channel. None of these calls yields.
 */
public class readable_record_channel {
    static final String RECORD_READER = "recordReader";

    /**
     * fieldSeparator and recordSeparator arrive in that order. "CSV" and "TDF" fix the separators
     * and ignore the arguments; any other format takes them as given, literally. An empty record
     * separator means "\n", and an empty field separator leaves each record as one field.
     */
    public static Object initReadableTextRecordChannel(Strand strand, BObject self, BObject charChannel,
            BString fieldSeparator, BString recordSeparator, BString format) {
        Reader reader = (Reader) charChannel.getNativeData($value$ReadableCharacterChannel.CHARACTER_CHANNEL);
        String fmt = format.getValue();
        String fs = fieldSeparator.getValue();
        String rs = recordSeparator.getValue();
        boolean csv = fmt.equalsIgnoreCase("CSV");
        boolean tdf = fmt.equalsIgnoreCase("TDF");
        if (csv || tdf) {
            fs = csv ? "," : "\t";
            rs = "\n";
        } else if (rs.isEmpty()) {
            rs = "\n";
        }
        self.addNativeData(RECORD_READER, new RecordReader(reader, fs, rs, csv, csv || tdf));
        return null;
    }

    /**
     * True while a record, or a read failure to report, is left.
     */
    public static boolean hasNextExtern(Strand strand, BObject self) {
        return readerOf(self).hasNext();
    }

    /**
     * The next record as a string[], an EofError at the end of input, or a GenericError when the
     * channel cannot be read.
     */
    public static Object getNextExtern(Strand strand, BObject self) {
        RecordReader reader = readerOf(self);
        if (!reader.hasNext()) {
            return open.error("EofError", "No more records");
        }
        if (reader.pending == null) {
            IOException failure = reader.failure;
            reader.failure = null;
            return open.error("GenericError", "Error while reading a record: " + failure.getMessage());
        }
        String[] fields = reader.pending;
        reader.pending = null;
        BString[] values = new BString[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = StringUtils.fromString(fields[i]);
        }
        return new ArrayValueImpl(values, false);
    }

    /**
     * Closes the character channel, and with it the byte channel.
     */
    public static Object closeReadableTextRecordChannelExtern(Strand strand, BObject self) {
        return ((BObject) self.get($_string_constants_0.$bString25)).call(strand, "close");
    }

    private static RecordReader readerOf(BObject self) {
        return (RecordReader) self.getNativeData(RECORD_READER);
    }

    /**
     * Splits the characters of a reader into records and fields. One record may be read ahead by
     * hasNext; it is kept in pending for the next getNext.
     */
    static class RecordReader {
        final Reader in;
        final String fs;
        final String rs;
        final boolean csv;
        final boolean stripCr;
        String[] pending;
        IOException failure;
        boolean ended;
        private int lookahead = -2;

        RecordReader(Reader in, String fs, String rs, boolean csv, boolean stripCr) {
            this.in = in;
            this.fs = fs;
            this.rs = rs;
            this.csv = csv;
            this.stripCr = stripCr;
        }

        boolean hasNext() {
            if (pending == null && failure == null && !ended) {
                try {
                    pending = csv ? readCsvRecord() : readRecord();
                } catch (IOException e) {
                    failure = e;
                }
                if (pending == null) {
                    ended = true;
                }
            }
            return pending != null || failure != null;
        }

        private int read() throws IOException {
            if (lookahead != -2) {
                int c = lookahead;
                lookahead = -2;
                return c;
            }
            return in.read();
        }

        private int peek() throws IOException {
            if (lookahead == -2) {
                lookahead = in.read();
            }
            return lookahead;
        }

        /**
         * Reads up to the record separator and splits on the field separator, both matched as
         * plain text. Null when no character is left.
         */
        private String[] readRecord() throws IOException {
            StringBuilder text = new StringBuilder();
            int c = read();
            if (c == -1) {
                return null;
            }
            while (c != -1) {
                text.append((char) c);
                int n = text.length() - rs.length();
                if (n >= 0 && text.indexOf(rs, n) == n) {
                    text.setLength(n);
                    break;
                }
                c = read();
            }
            if (stripCr && text.length() > 0 && text.charAt(text.length() - 1) == '\r') {
                text.setLength(text.length() - 1);
            }
            return split(text.toString());
        }

        private String[] split(String text) {
            if (fs.isEmpty()) {
                return new String[]{text};
            }
            List<String> fields = new ArrayList<>();
            int start = 0;
            int at;
            while ((at = text.indexOf(fs, start)) >= 0) {
                fields.add(text.substring(start, at));
                start = at + fs.length();
            }
            fields.add(text.substring(start));
            return fields.toArray(new String[0]);
        }

        /**
         * Comma separated fields, one record a line. A field that starts with a quote runs to the
         * closing quote and may hold commas and line breaks; "" inside it is a quote.
         */
        private String[] readCsvRecord() throws IOException {
            List<String> fields = new ArrayList<>();
            StringBuilder field = new StringBuilder();
            boolean quoted = false;
            boolean inQuotes = false;
            int c = read();
            if (c == -1) {
                return null;
            }
            while (c != -1) {
                if (inQuotes) {
                    if (c == '"') {
                        if (peek() == '"') {
                            read();
                            field.append('"');
                        } else {
                            inQuotes = false;
                        }
                    } else {
                        field.append((char) c);
                    }
                } else if (c == '"' && field.length() == 0 && !quoted) {
                    inQuotes = true;
                    quoted = true;
                } else if (c == ',') {
                    fields.add(field.toString());
                    field.setLength(0);
                    quoted = false;
                } else if (c == '\n') {
                    break;
                } else if (c == '\r' && peek() == '\n') {
                    read();
                    break;
                } else {
                    field.append((char) c);
                }
                c = read();
            }
            fields.add(field.toString());
            return fields.toArray(new String[0]);
        }
    }
}
