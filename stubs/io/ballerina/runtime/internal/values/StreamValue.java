// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BPredefinedType;

/**
 * A stream: its values come from the iterator object's next method.
 */
public class StreamValue {
    private final Type type;
    private final BObject iteratorObj;

    public StreamValue(Type constraintType, Type completionType, BObject iteratorObj) {
        this.type = new BPredefinedType("stream<" + constraintType.getName() + ", "
                + completionType.getName() + ">");
        this.iteratorObj = iteratorObj;
    }

    public BObject getIteratorObj() {
        return iteratorObj;
    }

    public Type getType() {
        return type;
    }
}
