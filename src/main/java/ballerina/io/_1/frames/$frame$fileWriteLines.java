/*
 * Holds two ArrayValue slots, _2 and _23, among Object, BString, BObject, boolean and ErrorValue
 * fields; every field is public and none is final, so the frame places no limit on which code
 * writes which field.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of fileWriteLines, saved while it is suspended.
 */
public class $frame$fileWriteLines {
    public Object _0;
    public BString _1;
    public ArrayValue _2;
    public Object _3;
    public BObject _4;
    public BObject _5;
    public Object _6;
    public BString _7;
    public Object _9;
    public boolean _14;
    public ErrorValue _18;
    public ArrayValue _23;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
