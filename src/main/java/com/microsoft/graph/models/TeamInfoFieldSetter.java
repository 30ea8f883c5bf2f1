/*
 * Routes a parse node into a TeamInfo through one of three static methods, selected by a fixed
 * index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of TeamInfo's field deserializers, chosen by index.
public final class TeamInfoFieldSetter implements Consumer<Object> {
    /**
     * 0 and 1 have their own branches; every other value calls TeamInfo.c.
     */
    public final int index;
    public final TeamInfo target;

    public TeamInfoFieldSetter(TeamInfo target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 1 calls TeamInfo.e(target, node), and index 2 calls TeamInfo.c.
        switch (index) {
            case 0 -> TeamInfo.d(target, (ParseNode) node);
            case 1 -> TeamInfo.e(target, (ParseNode) node);
            default -> TeamInfo.c(target, (ParseNode) node);
        }
    }
}
