package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Locals of $fileWriteLines_option, saved while it is suspended.
 */
public class $frame$$fileWriteLines_option {
    public Object _0;
    public BString _1;
    public ArrayValue _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
