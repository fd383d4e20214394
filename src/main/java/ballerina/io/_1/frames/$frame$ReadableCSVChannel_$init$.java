package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of ReadableCSVChannel_$init$, saved while it is suspended.
 */
public class $frame$ReadableCSVChannel_$init$ {
    public Object _1;
    public BObject _2;
    public Object _3;
    public long _4;
    public BObject _5;
    public Object _7;
    public long _9;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
