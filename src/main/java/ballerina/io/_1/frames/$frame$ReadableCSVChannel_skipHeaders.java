/*
 * Stores a suspended call's values in public fields with no methods, so the two long and three
 * boolean slots read as 0 and false until assigned, and the Object slots as null.
 */
package ballerina.io._1.frames;

/**
 * Locals of ReadableCSVChannel_skipHeaders, saved while it is suspended.
 */
public class $frame$ReadableCSVChannel_skipHeaders {
    public Object _1;
    public long _2;
    public long _3;
    public boolean _5;
    public boolean _7;
    public boolean _10;
    public Object _15;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
