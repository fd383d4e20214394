package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Locals of $fileWriteXml_fileWriteOption, saved while it is suspended.
 */
public class $frame$$fileWriteXml_fileWriteOption {
    public Object _0;
    public BString _1;
    public XmlValue _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
