// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.values;

/**
 * One entry of the initial values a typedesc instantiates a value with.
 */
public interface BInitialValueEntry {
}
