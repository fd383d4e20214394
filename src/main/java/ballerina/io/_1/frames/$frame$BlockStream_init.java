package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of BlockStream_init, saved while it is suspended.
 */
public class $frame$BlockStream_init {
    public Object _1;
    public BObject _2;
    public long _3;
    public BString _7;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
