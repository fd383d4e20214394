package ballerina.io._1.frames;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of $anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062, saved while it is suspended.
 */
public class $frame$$anonType$structType$toTableExtern$_0$gen$$0046$0060init$0062 {
    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
