/*
 * Pairs two long slots with BString, BObject and Object references; the longs are 64-bit Java
 * primitives and start at 0 on a new frame.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of WritableCharacterChannel_write, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_write {
    public Object _1;
    public BString _2;
    public long _3;
    public BObject _4;
    public BString _6;
    public long _8;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
