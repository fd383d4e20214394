package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of ReadableCSVChannel_hasNext, saved while it is suspended.
 */
public class $frame$ReadableCSVChannel_hasNext {
    public boolean _1;
    public Object _2;
    public BString _5;
    public boolean _6;
    public BObject _8;
    public ErrorValue _11;
    public ErrorValue _14;
    public MapValue _17;
    public MapValue _18;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
