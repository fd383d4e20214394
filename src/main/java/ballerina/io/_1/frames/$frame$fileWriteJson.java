/*
 * Unlike the fileWriteString and fileWriteLines frames, _2 and _23 here are plain Object slots and
 * the BObject pair sits at _3 and _4 rather than _4 and _5; the boolean and ErrorValue keep the
 * names _14 and _18.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of fileWriteJson, saved while it is suspended.
 */
public class $frame$fileWriteJson {
    public Object _0;
    public BString _1;
    public Object _2;
    public BObject _3;
    public BObject _4;
    public Object _5;
    public BString _6;
    public Object _8;
    public boolean _14;
    public ErrorValue _18;
    public Object _23;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
