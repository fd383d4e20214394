package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of ReadableTextRecordChannel_hasNext, saved while it is suspended.
 */
public class $frame$ReadableTextRecordChannel_hasNext {
    public boolean _1;
    public BObject _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
