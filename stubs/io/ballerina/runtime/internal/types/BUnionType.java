// Stand-in for the runtime: holds only the members this module calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A union: a value belongs to it when it belongs to any member.
 */
public class BUnionType implements Type {
    private final List<Type> memberTypes;

    public BUnionType(Type... memberTypes) {
        this.memberTypes = Collections.unmodifiableList(Arrays.asList(memberTypes.clone()));
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        return memberTypes.stream().map(Type::getName).collect(Collectors.joining("|"));
    }
}
