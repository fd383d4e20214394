/*
 * Keeps one long and one boolean among Object, BString and BObject references; the numbered names
 * skip values, for instance from _3 straight to _7, so the suffixes do not count fields.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of WritableCharacterChannel_writeLine, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_writeLine {
    public Object _1;
    public BString _2;
    public BString _3;
    public Object _7;
    public BObject _8;
    public BString _10;
    public long _12;
    public boolean _18;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
