package ballerina.io._1;

import ballerina.io._1.constants.$_string_constants_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Properties;

/**
 * Natives of WritableCharacterChannel. The java.io.Writer that encodes characters onto the byte
 * channel is kept on the object as native data under "characterChannel". Every write is flushed,
 * so the bytes reach the byte channel before the call returns. None of these yields.
 */
public class writable_character_channel {
    static final String CHARACTER_CHANNEL = "characterChannel";

    /**
     * Sets up the writer over bChannel's java.nio channel with the named charset.
     */
    public static Object initWritableCharacterChannel(Strand strand, BObject self, BObject bChannel, BString charset) {
        WritableByteChannel channel = (WritableByteChannel) bChannel.getNativeData("byteChannel");
        self.addNativeData(CHARACTER_CHANNEL,
                new OutputStreamWriter(Channels.newOutputStream(channel), Charset.forName(charset.getValue())));
        return null;
    }

    /**
     * Writes content from the character at startOffset and returns the number of characters
     * written, as a Long.
     */
    public static Object writeExtern(Strand strand, BObject self, BString content, long startOffset) {
        String text = content.getValue();
        int length = text.codePointCount(0, text.length());
        if (startOffset < 0 || startOffset > length) {
            return open.error("GenericError", "The start offset " + startOffset + " is out of range for a content of " + length
                    + " characters");
        }
        ErrorValue writeError = write(self, text.substring(text.offsetByCodePoints(0, (int) startOffset)));
        return writeError != null ? writeError : length - startOffset;
    }

    /**
     * Writes the JSON text of content.
     */
    public static Object writeJsonExtern(Strand strand, BObject self, Object content) {
        return write(self, StringUtils.getJsonString(content));
    }

    /**
     * Builds the DOCTYPE declaration for content from the record's public, system and
     * internalSubset fields, e.g. <!DOCTYPE note PUBLIC "pub" "note.dtd" [...]>. A field that is
     * nil or empty is left out.
     */
    public static BString populateDoctype(Strand strand, XmlValue content, MapValue doctypeRecord) {
        BString system = text(doctypeRecord.get($_string_constants_0.$bString0));
        BString publicId = text(doctypeRecord.get($_string_constants_0.$bString1));
        BString internalSubset = text(doctypeRecord.get($_string_constants_0.$bString2));
        BString space = $_string_constants_0.$bString43;
        BString doctype = $_string_constants_0.$bString39.concat(space)
                .concat(StringUtils.fromString(content.getElementName()));
        if (publicId != null) {
            doctype = doctype.concat(space).concat($_string_constants_0.$bString42)
                    .concat($_string_constants_0.$bString44).concat(publicId);
            if (system != null) {
                doctype = doctype.concat($_string_constants_0.$bString45).concat(system);
            }
            doctype = doctype.concat($_string_constants_0.$bString46);
        } else if (system != null) {
            doctype = doctype.concat(space).concat($_string_constants_0.$bString41)
                    .concat($_string_constants_0.$bString44).concat(system).concat($_string_constants_0.$bString46);
        }
        if (internalSubset != null) {
            doctype = doctype.concat(space).concat(StringUtils.fromString("[" + internalSubset.getValue() + "]"));
        }
        return doctype.concat($_string_constants_0.$bString40);
    }

    /**
     * Writes doctype, when it is not empty, and then the XML text of content.
     */
    public static Object writeXmlExtern(Strand strand, BObject self, XmlValue content, BString doctype) {
        return write(self, doctype.getValue() + content.toString());
    }

    /**
     * Writes the map<string> as properties text, after the comment when there is one.
     */
    public static Object writePropertiesExtern(Strand strand, BObject self, MapValue properties, BString comment) {
        Properties entries = new Properties();
        for (Object entry : properties.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            entries.setProperty(e.getKey().toString(), e.getValue() == null ? "" : e.getValue().toString());
        }
        String text = comment == null || comment.getValue().isEmpty() ? null : comment.getValue();
        try {
            Writer writer = writer(self);
            entries.store(writer, text);
            writer.flush();
            return null;
        } catch (IOException e) {
            return open.error("GenericError", "Error while writing the properties: " + e.getMessage());
        }
    }

    /**
     * Flushes and closes the writer and with it the byte channel. Closing again returns null too.
     */
    public static Object closeWritableCharacterChannel(Strand strand, BObject self) {
        try {
            writer(self).close();
            return null;
        } catch (IOException e) {
            return open.error("GenericError", "Error while closing the channel: " + e.getMessage());
        }
    }

    private static ErrorValue write(BObject self, String text) {
        try {
            Writer writer = writer(self);
            writer.write(text);
            writer.flush();
            return null;
        } catch (IOException e) {
            return open.error("GenericError", "Error while writing the content: " + e.getMessage());
        }
    }

    private static Writer writer(BObject self) {
        return (Writer) self.getNativeData(CHARACTER_CHANNEL);
    }

    private static BString text(Object value) {
        return value instanceof BString && !((BString) value).getValue().isEmpty() ? (BString) value : null;
    }
}
