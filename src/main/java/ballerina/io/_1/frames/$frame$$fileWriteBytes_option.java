package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Locals of $fileWriteBytes_option, saved while it is suspended.
 */
public class $frame$$fileWriteBytes_option {
    public BString _1;
    public ArrayValue _2;
    public Object _0;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
