/*
 * Holds seventeen data fields: three BObject, four BString, two ErrorValue, two MapValue, five
 * Object and one boolean; its field list matches getWritableCharacterChannel name for name and
 * type for type.
 */
package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of getReadableCharacterChannel, saved while it is suspended.
 */
public class $frame$getReadableCharacterChannel {
    public Object _0;
    public Object _1;
    public BObject _2;
    public boolean _3;
    public BObject _5;
    public Object _7;
    public BObject _8;
    public BString _11;
    public Object _19;
    public ErrorValue _23;
    public BString _25;
    public Object _26;
    public BString _32;
    public BString _33;
    public ErrorValue _34;
    public MapValue _37;
    public MapValue _38;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
