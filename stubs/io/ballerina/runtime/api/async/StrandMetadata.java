// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.async;

/**
 * Names the function a strand runs for. Nothing here schedules strands, so nothing reads it back.
 */
public class StrandMetadata {
    public StrandMetadata(String org, String module, String version, String typeName,
                          String parentFunctionName) {
    }
}
