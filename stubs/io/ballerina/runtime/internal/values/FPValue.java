// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import java.util.function.Function;

/**
 * A function value. The function takes the strand first, then the arguments.
 */
public class FPValue {
    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function) {
        this.function = function;
    }

    public Function<Object[], Object> getFunction() {
        return function;
    }
}
