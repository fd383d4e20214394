package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of BlockStream_close, saved while it is suspended.
 */
public class $frame$BlockStream_close {
    public Object _1;
    public boolean _2;
    public BString _4;
    public boolean _5;
    public Object _6;
    public BObject _7;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
