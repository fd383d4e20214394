/*
 * Mixes two long slots and one boolean with Object, BString and BObject references; the primitives
 * cannot hold null, so an unset long reads as 0 rather than as absent.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of StringReader_readChar, saved while it is suspended.
 */
public class $frame$StringReader_readChar {
    public Object _1;
    public long _2;
    public boolean _3;
    public Object _4;
    public BString _6;
    public BObject _7;
    public long _12;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
