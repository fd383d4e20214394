/*
 * Holds two MapValue references of the runtime's internal map type, together with two BString, one
 * BObject and one Object slot; every reference field starts null until it is assigned.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of WritableCharacterChannel_writeProperties, saved while it is suspended.
 */
public class $frame$WritableCharacterChannel_writeProperties {
    public Object _1;
    public MapValue _2;
    public BString _3;
    public BObject _4;
    public MapValue _6;
    public BString _8;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
