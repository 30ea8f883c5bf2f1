/*
 * Dispatches a ParseNode, together with the stored VirtualEventTownhall, to one of four static
 * VirtualEventTownhall methods. The index passed to the constructor fixes which one, for the life
 * of the instance.
 */
package com.microsoft.graph.models;

public final class wk0 implements java.util.function.Consumer<Object> {
    public final VirtualEventTownhall b;
    public final int a;

    public wk0(final VirtualEventTownhall townhall, final int index) {
        this.a = index;
        this.b = townhall;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                VirtualEventTownhall.o(this.b, node);
                return;
            case 1:
                VirtualEventTownhall.m(this.b, node);
                return;
            case 2:
                VirtualEventTownhall.n(this.b, node);
                return;
            // Any index beyond 0, 1 and 2, such as 3 or -1, calls p.
            default:
                VirtualEventTownhall.p(this.b, node);
                return;
        }
    }
}
