package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of ReadableCSVChannel_init, saved while it is suspended.
 */
public class $frame$ReadableCSVChannel_init {
    public Object _1;
    public BObject _2;
    public Object _3;
    public long _4;
    public Object _6;
    public BString _7;
    public boolean _8;
    public Object _9;
    public BObject _10;
    public Object _12;
    public BObject _13;
    public BString _15;
    public BString _18;
    public BString _22;
    public BObject _39;
    public Object _41;
    public BObject _42;
    public BString _44;
    public BString _46;
    public BString _48;
    public BObject _68;
    public Object _70;
    public BObject _71;
    public BString _73;
    public BString _76;
    public BString _80;
    public BObject _92;
    public Object _94;
    public BObject _95;
    public BString _97;
    public BString _100;
    public BString _102;
    public long _116;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
