/*
 * The largest of the channelWrite frames, with three StreamValue slots and seven ErrorValue slots
 * among its Object, BObject, BString and boolean fields; all are public and start null or false.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * Locals of channelWriteLinesFromStream, saved while it is suspended.
 */
public class $frame$channelWriteLinesFromStream {
    public Object _0;
    public Object _1;
    public StreamValue _2;
    public BObject _3;
    public BObject _4;
    public Object _5;
    public Object _6;
    public boolean _10;
    public ErrorValue _14;
    public Object _19;
    public StreamValue _21;
    public Object _25;
    public Object _28;
    public Object _29;
    public BString _30;
    public ErrorValue _42;
    public ErrorValue _45;
    public Object _48;
    public Object _49;
    public ErrorValue _56;
    public StreamValue _64;
    public Object _69;
    public Object _70;
    /**
     * The run _77, _80, _83, _84, _91 matches _42, _45, _48, _49, _56 in type order (ErrorValue,
     * ErrorValue, Object, Object, ErrorValue), each name 35 higher.
     */
    public ErrorValue _77;
    public ErrorValue _80;
    public Object _83;
    public Object _84;
    public ErrorValue _91;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
