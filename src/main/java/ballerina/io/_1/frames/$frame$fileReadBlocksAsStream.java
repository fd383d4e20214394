/*
 * Declares _1 and _2 ahead of _0, so the declaration order does not follow the numbering; Java
 * attaches no meaning to field order here, and both long slots still start at 0.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of fileReadBlocksAsStream, saved while it is suspended.
 */
public class $frame$fileReadBlocksAsStream {
    public BString _1;
    public long _2;
    public Object _0;
    public BObject _3;
    public BObject _4;
    public Object _5;
    public BString _6;
    public boolean _10;
    public ErrorValue _14;
    public long _19;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
