/*
 * Holds three XmlValue slots together with a MapValue, a BObject, two BString, two Object
 * references and a boolean; as in every frame here, the fields are public and mutable and start at
 * Java defaults.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Locals of WritableCharacterChannel_writeXml, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_writeXml {
    public Object _1;
    public XmlValue _2;
    public Object _3;
    public BString _4;
    public boolean _8;
    public XmlValue _9;
    public MapValue _11;
    public BObject _18;
    public XmlValue _20;
    public BString _22;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
