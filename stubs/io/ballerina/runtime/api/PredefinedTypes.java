// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BPredefinedType;

/**
 * The built-in types. TypeChecker recognises each of them by identity.
 */
public final class PredefinedTypes {
    public static final Type TYPE_INT = new BPredefinedType("int");
    public static final Type TYPE_BYTE = new BPredefinedType("byte");
    public static final Type TYPE_FLOAT = new BPredefinedType("float");
    public static final Type TYPE_DECIMAL = new BPredefinedType("decimal");
    public static final Type TYPE_STRING = new BPredefinedType("string");
    public static final Type TYPE_BOOLEAN = new BPredefinedType("boolean");
    public static final Type TYPE_NULL = new BPredefinedType("()");
    public static final Type TYPE_ERROR = new BPredefinedType("error");
    public static final Type TYPE_XML = new BPredefinedType("xml");
    public static final Type TYPE_JSON = new BPredefinedType("json");
    public static final Type TYPE_ANYDATA = new BPredefinedType("anydata");
    public static final Type TYPE_ANY = new BPredefinedType("any");

    private PredefinedTypes() {
    }
}
