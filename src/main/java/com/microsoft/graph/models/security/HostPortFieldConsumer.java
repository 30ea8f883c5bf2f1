/*
 * Wraps a HostPort and a slot so accept can forward each ParseNode to the one of eleven static
 * HostPort methods that slot selects.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostPortFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final HostPort port;

    public HostPortFieldConsumer(final HostPort port, final int index) {
        this.index = index;
        this.port = port;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Slots 0 to 9 are explicit, so a consumer built with 3 calls f each time; 10 and any
        // other value fall through to h.
        switch (index) {
            case 0 -> HostPort.i(this.port, n);
            case 1 -> HostPort.d(this.port, n);
            case 2 -> HostPort.c(this.port, n);
            case 3 -> HostPort.f(this.port, n);
            case 4 -> HostPort.g(this.port, n);
            case 5 -> HostPort.l(this.port, n);
            case 6 -> HostPort.k(this.port, n);
            case 7 -> HostPort.m(this.port, n);
            case 8 -> HostPort.j(this.port, n);
            case 9 -> HostPort.e(this.port, n);
            default -> HostPort.h(this.port, n);
        }
    }
}
