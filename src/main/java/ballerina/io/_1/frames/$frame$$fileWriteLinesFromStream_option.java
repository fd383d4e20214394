package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * Locals of $fileWriteLinesFromStream_option, saved while it is suspended.
 */
public class $frame$$fileWriteLinesFromStream_option {
    public Object _0;
    public BString _1;
    public StreamValue _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
