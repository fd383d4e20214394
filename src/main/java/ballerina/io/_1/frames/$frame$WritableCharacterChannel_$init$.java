/*
 * Keeps one Object, two BObject and two BString references in public mutable fields; there is no
 * constructor, so each reference is null until the code using the frame stores it.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of WritableCharacterChannel_$init$, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_$init$ {
    public Object _1;
    public BObject _2;
    public BString _3;
    public BObject _4;
    public BString _6;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
