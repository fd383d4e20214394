package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of $fileWriteString_option, saved while it is suspended.
 */
public class $frame$$fileWriteString_option {
    public Object _0;
    public BString _1;
    public BString _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
