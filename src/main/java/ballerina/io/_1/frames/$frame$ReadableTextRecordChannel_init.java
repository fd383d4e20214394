/*
 * Carries one Object, three BObject and seven BString references in public fields, followed by the
 * state, functionInvocation, yieldLocation and yieldStatus fields that close each of these frame
 * classes; all start at null or 0.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of ReadableTextRecordChannel_init, saved while it is suspended.
 */
public class $frame$ReadableTextRecordChannel_init {
    public Object _1;
    public BObject _2;
    public BString _3;
    public BString _4;
    public BString _5;
    public BString _9;
    public BObject _18;
    public BObject _20;
    public BString _22;
    public BString _24;
    public BString _26;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
