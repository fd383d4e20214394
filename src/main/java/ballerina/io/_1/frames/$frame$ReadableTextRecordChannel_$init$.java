/*
 * Saves two BObject and six BString references plus an Object slot in public fields with no logic;
 * each starts null, so code that reads a slot before storing it gets null.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of ReadableTextRecordChannel_$init$, saved while it is suspended.
 */
public class $frame$ReadableTextRecordChannel_$init$ {
    public Object _1;
    public BObject _2;
    public BString _3;
    public BString _4;
    public BString _5;
    public BObject _6;
    public BString _8;
    public BString _10;
    public BString _12;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
