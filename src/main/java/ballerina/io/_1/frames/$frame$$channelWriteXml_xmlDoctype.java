package ballerina.io._1.frames;

import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Locals of $channelWriteXml_xmlDoctype, saved while it is suspended.
 */
public class $frame$$channelWriteXml_xmlDoctype {
    public Object _0;
    public Object _1;
    public XmlValue _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
