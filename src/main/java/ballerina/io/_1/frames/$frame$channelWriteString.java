/*
 * Matches the early slots of channelWriteJson up to _14, except that _2 is typed as BString
 * instead of Object, and later adds a BString and a long; the long is the only primitive besides
 * the boolean and the two int fields.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of channelWriteString, saved while it is suspended.
 */
public class $frame$channelWriteString {
    public Object _0;
    public Object _1;
    public BString _2;
    public BObject _3;
    public BObject _4;
    public Object _5;
    public Object _6;
    public boolean _10;
    public ErrorValue _14;
    public Object _19;
    public BString _20;
    public long _22;
    public Object _28;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
