/*
 * Keeps two StreamValue slots, _2 and _23, of the runtime's internal stream type, and otherwise
 * has the same fields as fileWriteLines; references start null and the boolean _14 starts false.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * Locals of fileWriteLinesFromStream, saved while it is suspended.
 */
public class $frame$fileWriteLinesFromStream {
    public Object _0;
    public BString _1;
    public StreamValue _2;
    public Object _3;
    public BObject _4;
    public BObject _5;
    public Object _6;
    public BString _7;
    public Object _9;
    public boolean _14;
    public ErrorValue _18;
    public StreamValue _23;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
