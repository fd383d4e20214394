/*
 * A smaller variant of the channelRead frames: it has one BObject instead of two and lacks the
 * trailing Object slots and second ErrorValue, but keeps one boolean and one ErrorValue.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of channelReadLinesAsStream, saved while it is suspended.
 */
public class $frame$channelReadLinesAsStream {
    public Object _0;
    public Object _1;
    public BObject _2;
    public Object _3;
    public Object _4;
    public boolean _8;
    public ErrorValue _12;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
