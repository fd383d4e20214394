package ballerina.io._1.frames;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of $fileReadBlocksAsStream_blockSize, saved while it is suspended.
 */
public class $frame$$fileReadBlocksAsStream_blockSize {
    public BString _1;
    public long _0;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
