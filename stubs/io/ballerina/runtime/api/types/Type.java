// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.types;

/**
 * A type descriptor. Every type the module builds or checks against is one of these.
 */
public interface Type {
    String getName();
}
