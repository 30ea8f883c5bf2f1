/*
 * Binds a TeamRenamedEventMessageDetail to a fixed index, and accept forwards each ParseNode with
 * that object to one of three static TeamRenamedEventMessageDetail methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class de0 implements Consumer<ParseNode> {
    public final int a;
    public final TeamRenamedEventMessageDetail b;

    public de0(final TeamRenamedEventMessageDetail target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Index 0 runs c and 1 runs d; every other index ends in b.
        switch (a) {
        case 0:
            TeamRenamedEventMessageDetail.c(b, n);
            break;
        case 1:
            TeamRenamedEventMessageDetail.d(b, n);
            break;
        default:
            TeamRenamedEventMessageDetail.b(b, n);
            break;
        }
    }
}
