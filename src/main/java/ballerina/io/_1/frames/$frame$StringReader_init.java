/*
 * Saves the most slots of the StringReader frames: four Object, four BString, two ArrayValue and
 * two BObject references and one boolean, all public and with no constructor logic.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Locals of StringReader_init, saved while it is suspended.
 */
public class $frame$StringReader_init {
    public Object _1;
    public BString _2;
    public BString _3;
    public ArrayValue _4;
    public BString _5;
    public Object _9;
    public ArrayValue _10;
    public boolean _14;
    public Object _16;
    public BString _19;
    public BObject _21;
    public Object _23;
    public BObject _24;
    public BString _27;
    /**
     * Starts at 0 on a new frame, because Java zeroes int fields.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
