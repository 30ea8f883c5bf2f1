/*
 * Routes a parse node into a TeamworkTagMember through one of three static methods, chosen by the
 * index passed to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of TeamworkTagMember's field deserializers, chosen by index.
public final class TeamworkTagMemberFieldSetter implements Consumer<Object> {
    /**
     * 0 maps to d and 1 maps to c; any other value, negative or large, maps to
     * TeamworkTagMember.e.
     */
    public final int index;
    public final TeamworkTagMember target;

    public TeamworkTagMemberFieldSetter(TeamworkTagMember target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 5 skips both explicit cases and calls TeamworkTagMember.e(target, node).
        switch (index) {
            case 0 -> TeamworkTagMember.d(target, (ParseNode) node);
            case 1 -> TeamworkTagMember.c(target, (ParseNode) node);
            default -> TeamworkTagMember.e(target, (ParseNode) node);
        }
    }
}
