/*
 * The largest of these frame classes, with XmlValue, MapValue, TypedescValue, BObject, BString,
 * ErrorValue, long, boolean and Object slots, all public and starting at Java defaults.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Locals of fileWriteXml, saved while it is suspended.
 */
public class $frame$fileWriteXml {
    public Object _0;
    public BString _1;
    public XmlValue _2;
    public Object _3;
    public MapValue _4;
    public BObject _5;
    public BString _8;
    public Object _9;
    public boolean _11;
    public ErrorValue _18;
    public Object _19;
    public TypedescValue _20;
    public MapValue _21;
    public MapValue _22;
    public XmlValue _23;
    public long _26;
    /**
     * The runs _36 to _50, _59 to _73 and _78 to _92 each hold BObject, Object, BString, Object
     * and ErrorValue in the same order; each name in the second run is 23 above the first, and
     * each in the third is 19 above the second.
     */
    public BObject _36;
    public Object _37;
    public BString _38;
    public Object _40;
    public ErrorValue _50;
    public BObject _59;
    public Object _60;
    public BString _61;
    public Object _63;
    public ErrorValue _73;
    public BObject _78;
    public Object _79;
    public BString _80;
    public Object _82;
    public ErrorValue _92;
    /**
     * _102 to _106 and _114 to _118 each hold BObject, XmlValue and Object in that order, with
     * each name in the second run twelve higher.
     */
    public BObject _102;
    public XmlValue _104;
    public Object _106;
    public BObject _114;
    public XmlValue _116;
    public Object _118;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
