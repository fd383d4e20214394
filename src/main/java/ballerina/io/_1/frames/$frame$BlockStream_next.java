package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Locals of BlockStream_next, saved while it is suspended.
 */
public class $frame$BlockStream_next {
    public Object _1;
    public Object _2;
    public BObject _3;
    public BString _6;
    public long _7;
    public boolean _14;
    public MapValue _16;
    public TypedescValue _17;
    public Object _22;
    public Object _27;
    public BObject _32;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
