/*
 * Has the same eight data fields as the fileReadJson frame; the ErrorValue slot is the runtime's
 * internal error type and, like every reference here, holds null on a fresh frame.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Locals of fileReadString, saved while it is suspended.
 */
public class $frame$fileReadString {
    public Object _0;
    public BString _1;
    public BObject _2;
    public BObject _3;
    public Object _4;
    public BString _5;
    public boolean _9;
    public ErrorValue _13;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
