package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.creators.$_errors;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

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
    static final String CHARACTER_CHANNEL = "characterChannel";

    /**
     * fieldSeparator and recordSeparator arrive in that order. "CSV" and "TDF" fix the separators
     * and ignore the arguments; any other format takes them as given, literally. An empty record
     * separator means "\n", and an empty field separator leaves each record as one field.
     */
    public static Object initReadableTextRecordChannel(Strand strand, BObject self, BObject charChannel,
            BString fieldSeparator, BString recordSeparator, BString format) {
        Object reader = charChannel == null ? null : charChannel.getNativeData(CHARACTER_CHANNEL);
        String fmt = format == null ? "" : format.getValue();
        String fs = fieldSeparator == null ? "" : fieldSeparator.getValue();
        String rs = recordSeparator == null ? "" : recordSeparator.getValue();
        boolean csv = false;
        boolean stripCr = false;
        if (fmt.equalsIgnoreCase("CSV")) {
            fs = ",";
            rs = "\n";
            csv = true;
            stripCr = true;
        } else if (fmt.equalsIgnoreCase("TDF")) {
            fs = "\t";
            rs = "\n";
            stripCr = true;
        } else if (rs.isEmpty()) {
            rs = "\n";
        }
        self.addNativeData(RECORD_READER, new RecordReader(reader instanceof Reader ? (Reader) reader : null,
                fs, rs, csv, stripCr));
        return null;
    }

    /**
     * True while a record, or a read failure to report, is left.
     */
    public static boolean hasNextExtern(Strand strand, BObject self) {
        RecordReader reader = readerOf(self);
        return reader != null && reader.hasNext();
    }

    /**
     * The next record as a string[], an EofError at the end of input, or a GenericError when the
     * channel cannot be read.
     */
    public static Object getNextExtern(Strand strand, BObject self) {
        RecordReader reader = readerOf(self);
        if (reader == null || reader.in == null) {
            return error("GenericError", "record channel is not initialized", null);
        }
        if (reader.closed) {
            return error("GenericError", "record channel is closed", null);
        }
        if (!reader.hasNext()) {
            return error("EofError", "no more records", null);
        }
        if (reader.pending == null) {
            IOException failure = reader.failure;
            reader.failure = null;
            return error("GenericError", failure.getMessage() == null ? failure.toString() : failure.getMessage(),
                    null);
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
     * Closes the character channel once; later calls return nil.
     */
    public static Object closeReadableTextRecordChannelExtern(Strand strand, BObject self) {
        RecordReader reader = readerOf(self);
        if (reader != null) {
            if (reader.closed) {
                return null;
            }
            reader.pending = null;
        }
        BObject charChannel = (BObject) self.get($_string_constants_0.$bString25);
        Object result = charChannel == null ? null : charChannel.call(strand, "close");
        if (result == null && reader != null) {
            reader.closed = true;
        }
        return result;
    }

    static ErrorValue error(String name, String message, ErrorValue cause) {
        return (ErrorValue) $_errors.createErrorValue(name, StringUtils.fromString(message), cause, null);
    }

    private static RecordReader readerOf(BObject self) {
        Object reader = self.getNativeData(RECORD_READER);
        return reader instanceof RecordReader ? (RecordReader) reader : null;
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
        boolean closed;
        private int lookahead = -2;

        RecordReader(Reader in, String fs, String rs, boolean csv, boolean stripCr) {
            this.in = in;
            this.fs = fs;
            this.rs = rs;
            this.csv = csv;
            this.stripCr = stripCr;
        }

        boolean hasNext() {
            if (pending == null && !ended && !closed && in != null) {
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
