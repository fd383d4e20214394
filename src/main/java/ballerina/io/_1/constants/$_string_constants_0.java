/*
 * Holds the module's string constants as 63 BString fields, $bString0 through $bString62, which
 * $string_init fills in. A static initializer calls $string_init when the class loads, so the
 * fields are set before any outside code can read them. The fields are public and not final, and
 * $string_init is public, so calling it again replaces every field with a new BmpStringValue
 * object that has the same text. Other code refers to each text by its field number, so changing a
 * field's position changes what its readers get.
 */
package ballerina.io._1.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $_string_constants_0 {
    private $_string_constants_0() {
    }
    public static BString $bString0;
    public static BString $bString1;
    public static BString $bString2;
    public static BString $bString3;
    public static BString $bString4;
    public static BString $bString5;
    public static BString $bString6;
    public static BString $bString7;
    public static BString $bString8;
    public static BString $bString9;
    public static BString $bString10;
    public static BString $bString11;
    public static BString $bString12;
    public static BString $bString13;
    public static BString $bString14;
    public static BString $bString15;
    public static BString $bString16;
    public static BString $bString17;
    public static BString $bString18;
    public static BString $bString19;
    public static BString $bString20;
    public static BString $bString21;
    public static BString $bString22;
    public static BString $bString23;
    public static BString $bString24;
    public static BString $bString25;
    public static BString $bString26;
    public static BString $bString27;
    public static BString $bString28;
    public static BString $bString29;
    public static BString $bString30;
    public static BString $bString31;
    public static BString $bString32;
    public static BString $bString33;
    public static BString $bString34;
    public static BString $bString35;
    public static BString $bString36;
    public static BString $bString37;
    public static BString $bString38;
    public static BString $bString39;
    public static BString $bString40;
    public static BString $bString41;
    public static BString $bString42;
    public static BString $bString43;
    public static BString $bString44;
    public static BString $bString45;
    public static BString $bString46;
    public static BString $bString47;
    public static BString $bString48;
    public static BString $bString49;
    public static BString $bString50;
    public static BString $bString51;
    public static BString $bString52;
    public static BString $bString53;
    public static BString $bString54;
    public static BString $bString55;
    public static BString $bString56;
    public static BString $bString57;
    public static BString $bString58;
    public static BString $bString59;
    public static BString $bString60;
    public static BString $bString61;
    public static BString $bString62;
    static {
        // Runs once at class load, so a read such as $bString0 from another class never sees null.
        $string_init();
    }
    public static void $string_init() {
        $bString0 = new BmpStringValue("system");
        $bString1 = new BmpStringValue("public");
        $bString2 = new BmpStringValue("internalSubset");
        $bString3 = new BmpStringValue("DOCUMENT_ENTITY");
        $bString4 = new BmpStringValue("xmlEntityType");
        $bString5 = new BmpStringValue("doctype");
        $bString6 = new BmpStringValue("readableByteChannel");
        $bString7 = new BmpStringValue("blockSize");
        $bString8 = new BmpStringValue("value");
        $bString9 = new BmpStringValue("isClosed");
        $bString10 = new BmpStringValue("readableTextRecordChannel");
        $bString11 = new BmpStringValue("readableCharacterChannel");
        $bString12 = new BmpStringValue("printable");
        $bString13 = new BmpStringValue("insertions");
        $bString14 = new BmpStringValue("strings");
        $bString15 = new BmpStringValue("byteChannel");
        $bString16 = new BmpStringValue("charset");
        $bString17 = new BmpStringValue("dc");
        $bString18 = new BmpStringValue("channel not initialized");
        // $bString19, 22 and 23 each hold one character, a tab, a newline and a comma; the
        // backslash forms are Java escapes, so each string has length 1.
        $bString19 = new BmpStringValue("\t");
        $bString20 = new BmpStringValue("TDF");
        $bString21 = new BmpStringValue(":");
        $bString22 = new BmpStringValue("\n");
        $bString23 = new BmpStringValue(",");
        $bString24 = new BmpStringValue("CSV");
        $bString25 = new BmpStringValue("charChannel");
        $bString26 = new BmpStringValue("rs");
        $bString27 = new BmpStringValue("fs");
        $bString28 = new BmpStringValue("");
        $bString29 = new BmpStringValue("bChannel");
        $bString30 = new BmpStringValue("characterChannel");
        $bString31 = new BmpStringValue("OVERWRITE");
        $bString32 = new BmpStringValue("UTF-8");
        $bString33 = new BmpStringValue("BE");
        $bString34 = new BmpStringValue("LE");
        $bString35 = new BmpStringValue("APPEND");
        // These message prefixes end in "found a " with a trailing space, so text appended to them
        // reads as a separate word.
        $bString36 = new BmpStringValue("Expected ReadableByteChannel but found a ");
        $bString37 = new BmpStringValue("Expected WritableByteChannel but found a ");
        $bString38 = new BmpStringValue("default");
        // Joining these pieces gives doctype markup: for example, " \"" + "a" + "\" \"" + "b" +
        // "\"" yields  "a" "b" with leading space and quotes, which can sit between "<!DOCTYPE"
        // and ">".
        $bString39 = new BmpStringValue("<!DOCTYPE");
        $bString40 = new BmpStringValue(">");
        $bString41 = new BmpStringValue("SYSTEM");
        $bString42 = new BmpStringValue("PUBLIC");
        $bString43 = new BmpStringValue(" ");
        $bString44 = new BmpStringValue(" \"");
        $bString45 = new BmpStringValue("\" \"");
        $bString46 = new BmpStringValue("\"");
        // "UTF8" without a hyphen is a separate constant from $bString32 "UTF-8", so a comparison
        // against one spelling does not match the other.
        $bString47 = new BmpStringValue("UTF8");
        $bString48 = new BmpStringValue("Expected ReadableByteChannel/ReadableCharacterChannel but found a ");
        $bString49 = new BmpStringValue("The file append operation is not allowed for Document Entity");
        $bString50 = new BmpStringValue("The XML Document can only contains single root");
        // The long message is split across two source lines only for layout; it still ends with
        // "found a " and its trailing space.
        $bString51 = new BmpStringValue("Expected ReadableByteChannel/ReadableCharacterChannel/ReadableCSVChannel but found a "
            );
        $bString52 = new BmpStringValue("Expected WritableByteChannel/WritableCharacterChannel/WritableCSVChannel but found a "
            );
        $bString53 = new BmpStringValue("Error while reading the headers from the CSV file. ");
        // Pieces 54, 55 and 56 bracket two counts; for example, 54 + "3" + 55 + "4" + 56 gives
        // "The CSV file content header count(3) doesn't match with ballerina record field
        // count(4). ". The \' escape is an ordinary apostrophe.
        $bString54 = new BmpStringValue("The CSV file content header count(");
        $bString55 = new BmpStringValue(") doesn\'t match with ballerina record field count(");
        $bString56 = new BmpStringValue("). ");
        // Joining 57 + "id" + 58 gives "The CSV file does not contain the header - id. ".
        $bString57 = new BmpStringValue("The CSV file does not contain the header - ");
        $bString58 = new BmpStringValue(". ");
        $bString59 = new BmpStringValue("Stream closed");
        // Lowercase "csv" and "tdf" are separate from the uppercase "CSV" and "TDF" in $bString24
        // and $bString20.
        $bString60 = new BmpStringValue("csv");
        $bString61 = new BmpStringValue("tdf");
        $bString62 = new BmpStringValue("EXTERNAL_PARSED_ENTITY");
    }
}
