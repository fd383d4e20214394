/*
 * Carries three XmlValue slots and one MapValue, with a single ErrorValue and a single boolean;
 * compared with the channelWriteJson frame, its BObject, boolean and ErrorValue slots sit one
 * number higher, because _3 is an extra Object slot.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Locals of channelWriteXml, saved while it is suspended.
 */
public class $frame$channelWriteXml {
    public Object _0;
    public Object _1;
    public XmlValue _2;
    public Object _3;
    public BObject _4;
    public BObject _5;
    public Object _6;
    public Object _7;
    public boolean _11;
    public ErrorValue _15;
    public Object _20;
    public Object _22;
    public XmlValue _26;
    public MapValue _28;
    public XmlValue _36;
    public Object _38;
    public Object _45;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
