package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of WritableCharacterChannel_close, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_close {
    public Object _1;
    public BObject _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
