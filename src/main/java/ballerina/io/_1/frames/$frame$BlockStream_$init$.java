package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of BlockStream_$init$, saved while it is suspended.
 */
public class $frame$BlockStream_$init$ {
    public Object _1;
    public BObject _2;
    public long _3;
    public BObject _8;
    public long _10;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
