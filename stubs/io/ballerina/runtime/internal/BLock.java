// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal;

/**
 * Lock of an object field. Nothing runs concurrently here, so it is never taken.
 */
public class BLock {
    public BLock() {
    }
}
