/*
 * Binds a WhoisNameserver to a fixed slot so accept sends each node, with that nameserver, to one
 * of four static WhoisNameserver methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WhoisNameserverFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final WhoisNameserver nameserver;

    public WhoisNameserverFieldConsumer(final WhoisNameserver nameserver, final int index) {
        this.index = index;
        this.nameserver = nameserver;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> WhoisNameserver.a(this.nameserver, n);
            case 1 -> WhoisNameserver.d(this.nameserver, n);
            case 2 -> WhoisNameserver.c(this.nameserver, n);
            // Slots 0 to 2 are explicit; 3 and every other value reach b.
            default -> WhoisNameserver.b(this.nameserver, n);
        }
    }
}
