/*
 * Holds two Object slots, one boolean, one BString and one BObject; the boolean is a primitive, so
 * it reads false rather than null until code assigns it.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of StringReader_close, saved while it is suspended.
 */
public class $frame$StringReader_close {
    public Object _1;
    public boolean _2;
    public Object _3;
    public BString _5;
    public BObject _6;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
