package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;
import ballerina.io._1.constants.$_union_type_constants;
import ballerina.lang$0046__internal._0.stream_utils;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.XmlUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Object with two fields, the byte channel and the name of its charset. The java.io.BufferedReader
 * that decodes the byte channel is kept as native data under "characterChannel"; $init$ sets it.
 * No method here yields, so none of them needs a frame.
 */
public class $value$ReadableCharacterChannel extends AbstractObjectValue implements BObject {
    static final String CHARACTER_CHANNEL = "characterChannel";

    public BLock $lockbyteChannel = new BLock();
    public BLock $lockcharset = new BLock();

    BObject byteChannel;

    BString charset;

    /**
     * Decodes the byte channel's java.nio channel with the named charset. Java's names and aliases
     * are accepted, so "UTF8" and "UTF-8" are the same.
     */
    public Object $init$(Strand strand, BObject byteChannel, BString encoding) {
        setOnInitialization($_string_constants_0.$bString15, byteChannel);
        setOnInitialization($_string_constants_0.$bString16, encoding);
        ReadableByteChannel channel = (ReadableByteChannel) byteChannel.getNativeData("byteChannel");
        addNativeData(CHARACTER_CHANNEL, new BufferedReader(
                new InputStreamReader(Channels.newInputStream(channel), Charset.forName(encoding.getValue()))));
        return null;
    }

    /**
     * Reads up to nCharacters characters; fewer only when the input ends. At the end of the input
     * it returns an EofError.
     */
    public Object read(Strand strand, long nCharacters) {
        if (nCharacters <= 0) {
            return open.error("GenericError", "The number of characters to read must be positive: " + nCharacters);
        }
        try {
            BufferedReader reader = reader();
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[(int) Math.min(nCharacters, 8192) + 1];
            long left = nCharacters;
            int count;
            while (left > 0 && (count = fill(reader, buffer, 0, (int) Math.min(left, buffer.length - 1))) > 0) {
                // A pair of surrogates counts as one character, so its second half is read too.
                if (Character.isHighSurrogate(buffer[count - 1])) {
                    count += fill(reader, buffer, count, 1);
                }
                text.append(buffer, 0, count);
                left -= Character.codePointCount(buffer, 0, count);
            }
            if (text.length() == 0) {
                return open.error("EofError", "No characters are left to read");
            }
            return StringUtils.fromString(text.toString());
        } catch (IOException e) {
            return ioError("Error while reading characters", e);
        }
    }

    /**
     * Reads all the characters that are left. An input at its end gives the empty string.
     */
    public Object readString(Strand strand) {
        try {
            return StringUtils.fromString(readAll());
        } catch (IOException e) {
            return ioError("Error while reading the content", e);
        }
    }

    /**
     * Reads the lines that are left as a string[]. "\n", "\r\n" and "\r" end a line.
     */
    public Object readAllLines(Strand strand) {
        try {
            BufferedReader reader = reader();
            List<BString> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(StringUtils.fromString(line));
            }
            return new ArrayValueImpl(lines.toArray(new BString[0]), false);
        } catch (IOException e) {
            return ioError("Error while reading the lines", e);
        }
    }

    /**
     * A stream of the lines that are left. The stream closes this channel when it reaches the end
     * or is closed.
     */
    public Object lineStream(Strand strand) {
        $value$LineStream lines = new $value$LineStream($_init.$type$LineStream);
        lines.setOnInitialization($_string_constants_0.$bString11, this);
        lines.setOnInitialization($_string_constants_0.$bString9, false);
        return stream_utils.construct(strand, new TypedescValueImpl(PredefinedTypes.TYPE_STRING, new MapValue[0]),
                new TypedescValueImpl($_union_type_constants.$unionType0, new MapValue[0]), lines);
    }

    /**
     * Parses the characters that are left as JSON. Malformed text gives a GenericError.
     */
    public Object readJson(Strand strand) {
        String text;
        try {
            text = readAll();
        } catch (IOException e) {
            return ioError("Error while reading the JSON content", e);
        }
        try {
            return JsonUtils.parse(text);
        } catch (ErrorValue e) {
            return open.error("GenericError", "Error while parsing the JSON content: " + e.getMessage());
        }
    }

    /**
     * Parses the characters that are left as XML. Malformed text gives a GenericError.
     */
    public Object readXml(Strand strand) {
        String text;
        try {
            text = readAll();
        } catch (IOException e) {
            return ioError("Error while reading the XML content", e);
        }
        try {
            return XmlUtils.parse(text);
        } catch (ErrorValue e) {
            return open.error("GenericError", "Error while parsing the XML content: " + e.getMessage());
        }
    }

    /**
     * Closes the reader and with it the byte channel. Closing again returns null too.
     */
    public Object close(Strand strand) {
        try {
            reader().close();
            return null;
        } catch (IOException e) {
            return ioError("Error while closing the channel", e);
        }
    }

    BufferedReader reader() {
        return (BufferedReader) getNativeData(CHARACTER_CHANNEL);
    }

    private String readAll() throws IOException {
        BufferedReader reader = reader();
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int count;
        while ((count = reader.read(buffer)) != -1) {
            text.append(buffer, 0, count);
        }
        return text.toString();
    }

    private static int fill(BufferedReader reader, char[] buffer, int offset, int length) throws IOException {
        int count = 0;
        while (count < length) {
            int n = reader.read(buffer, offset + count, length - count);
            if (n == -1) {
                break;
            }
            count += n;
        }
        return count;
    }

    static ErrorValue ioError(String message, IOException e) {
        return open.error("GenericError", message + ": " + e.getMessage());
    }

    public $value$ReadableCharacterChannel(Type type) {
        super(type);
    }

    /**
     * The result of $init$ is discarded and null is returned. anyToInt converts the count of read.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                $init$(strand, (BObject) args[0], (BString) args[1]);
                return null;
            case "read":
                return read(strand, TypeChecker.anyToInt(args[0]));
            case "readString":
                return readString(strand);
            case "readAllLines":
                return readAllLines(strand);
            case "lineStream":
                return lineStream(strand);
            case "readJson":
                return readJson(strand);
            case "readXml":
                return readXml(strand);
            case "close":
                return close(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }
    @Override
    public Object get(BString fieldName) {
        String val = fieldName.getValue();
        return get(val);
    }
    public Object get(String fieldName) {
        switch (fieldName) {
            case "byteChannel":
                return byteChannel;
            case "charset":
                return charset;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    @Override
    public void set(BString fname, Object value) {
        String fieldName = fname.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, fname, value);
    }
    protected void set(String fieldName, BString fname, Object value) {
        switch (fieldName) {
            case "byteChannel":
                byteChannel = (BObject) value;
                return;
            case "charset":
                charset = (BString) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    /**
     * Writes without checkFieldUpdate. In this class only $init$ calls it.
     */
    public void setOnInitialization(BString fname, Object value) {
        String fieldName = fname.getValue();
        set(fieldName, fname, value);
    }
}
