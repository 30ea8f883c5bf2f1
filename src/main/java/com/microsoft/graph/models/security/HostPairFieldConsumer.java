/*
 * Turns a HostPair plus a slot into a Consumer<ParseNode>; accept hands the node and the pair to
 * one of five static HostPair methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostPairFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final HostPair pair;

    public HostPairFieldConsumer(final HostPair pair, final int index) {
        this.index = index;
        this.pair = pair;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> HostPair.e(this.pair, n);
            case 1 -> HostPair.g(this.pair, n);
            case 2 -> HostPair.d(this.pair, n);
            case 3 -> HostPair.f(this.pair, n);
            // Slot 4 and any value the cases above miss end at c.
            default -> HostPair.c(this.pair, n);
        }
    }
}
