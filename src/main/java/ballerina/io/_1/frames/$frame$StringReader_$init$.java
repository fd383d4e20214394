package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of StringReader_$init$, saved while it is suspended.
 */
public class $frame$StringReader_$init$ {
    public Object _1;
    public BString _2;
    public BString _3;
    public BString _4;
    public BString _6;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
