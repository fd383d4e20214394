// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The state a function call runs on: the stack of saved frames and the resume counters. Nothing
 * here schedules, so a strand never yields and the frames stay empty.
 */
public class Strand {
    public Deque<Object> frames = new ArrayDeque<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;

    /**
     * The scheduler, parent, properties, transaction context and name are for a scheduler, and
     * there is none, so none of them is kept.
     */
    public Strand(Object scheduler, StrandMetadata metadata, Object parent, Object properties,
                  Object trxContext, Object name) {
    }

    public boolean isYielded() {
        return false;
    }
}
