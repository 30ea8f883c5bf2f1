package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class ku implements Consumer<ParseNode> {
    /**
     * Chosen once at construction, and the only thing that picks the route; index 0 selects d.
     */
    public final int a;

    public final ManagedMobileApp b;

    public ku(ManagedMobileApp target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        switch (this.a) {
            case 0:
                ManagedMobileApp.d(this.b, value);
                break;
            // Every other index, whether 1, larger or negative, goes to c.
            default:
                ManagedMobileApp.c(this.b, value);
                break;
        }
    }
}
