// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.values;

/**
 * An initial value entry of a mapping.
 */
public interface BMapInitialValueEntry extends BInitialValueEntry {
}
