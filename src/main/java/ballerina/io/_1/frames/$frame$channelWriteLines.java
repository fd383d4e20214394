/*
 * Holds three ArrayValue and four BString slots, three BObject references and a single long,
 * besides the Object, boolean and ErrorValue slots that open each channelWrite frame; every field
 * is public.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of channelWriteLines, saved while it is suspended.
 */
public class $frame$channelWriteLines {
    public Object _0;
    public Object _1;
    public ArrayValue _2;
    public BObject _3;
    public BObject _4;
    public Object _5;
    public Object _6;
    public boolean _10;
    public ErrorValue _14;
    public BString _19;
    public ArrayValue _21;
    public BObject _23;
    public ArrayValue _24;
    public Object _30;
    public BString _35;
    public BString _38;
    public Object _45;
    public BString _46;
    /**
     * This is the frame's only long; as a primitive it reads 0 until assigned and is never null.
     */
    public long _48;
    public Object _54;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
