/*
 * Keeps typed runtime references, two TypedescValue, two ArrayValue and one BObject, beside an
 * Object slot that accepts any value; Java checks each typed field where it is assigned, and every
 * reference starts null.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Locals of ReadableCSVChannel_toTable, saved while it is suspended.
 */
public class $frame$ReadableCSVChannel_toTable {
    public Object _1;
    public TypedescValue _2;
    public ArrayValue _3;
    public BObject _4;
    public TypedescValue _6;
    public ArrayValue _8;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
