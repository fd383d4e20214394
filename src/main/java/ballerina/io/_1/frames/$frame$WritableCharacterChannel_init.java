/*
 * Holds one Object, three BObject and three BString references ahead of the four bookkeeping
 * fields; no field is final or private, so any holder of the frame can overwrite any of them.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of WritableCharacterChannel_init, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_init {
    public Object _1;
    public BObject _2;
    public BString _3;
    public BString _7;
    public BObject _12;
    public BObject _14;
    public BString _16;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
