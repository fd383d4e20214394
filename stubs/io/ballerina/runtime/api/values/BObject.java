// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * An object value: methods and fields are reached by name.
 */
public interface BObject {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    Type getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
