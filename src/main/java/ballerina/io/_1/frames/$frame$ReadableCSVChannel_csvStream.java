package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Locals of ReadableCSVChannel_csvStream, saved while it is suspended.
 */
public class $frame$ReadableCSVChannel_csvStream {
    public Object _1;
    public Object _2;
    public BString _5;
    public boolean _6;
    public BObject _8;
    public BObject _9;
    public Object _11;
    public BObject _12;
    public TypedescValue _20;
    public TypedescValue _22;
    public BObject _24;
    public StreamValue _29;
    public ErrorValue _30;
    public ErrorValue _33;
    public MapValue _36;
    public MapValue _37;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
