/*
 * Has the same twelve data fields as channelReadJson; its two ErrorValue slots use the runtime's
 * internal error type and, like every reference here, start null.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of channelReadString, saved while it is suspended.
 */
public class $frame$channelReadString {
    public Object _0;
    public Object _1;
    public BObject _2;
    public BObject _3;
    public Object _4;
    public Object _5;
    public boolean _9;
    public ErrorValue _13;
    public Object _18;
    public Object _21;
    public Object _22;
    public ErrorValue _29;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
