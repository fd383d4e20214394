package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of WritableCharacterChannel_writeJson, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_writeJson {
    public Object _1;
    public Object _2;
    public BObject _3;
    public Object _5;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
