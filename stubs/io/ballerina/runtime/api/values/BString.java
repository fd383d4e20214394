// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.api.values;

/**
 * A string value of the language.
 */
public interface BString {
    String getValue();

    BString concat(BString s);
}
