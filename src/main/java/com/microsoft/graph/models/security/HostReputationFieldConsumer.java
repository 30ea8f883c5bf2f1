/*
 * Pairs a HostReputation with a slot; accept passes the node and the reputation to one of three
 * static HostReputation methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostReputationFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final HostReputation reputation;

    public HostReputationFieldConsumer(final HostReputation reputation, final int index) {
        this.index = index;
        this.reputation = reputation;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> HostReputation.c(this.reputation, n);
            case 1 -> HostReputation.e(this.reputation, n);
            // Slot 2 and any value besides 0 and 1 call d.
            default -> HostReputation.d(this.reputation, n);
        }
    }
}
