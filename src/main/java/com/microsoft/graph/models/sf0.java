/*
 * Pairs a TicketInfo with a selector, yielding a Consumer of ParseNode that hands both to one of
 * three static TicketInfo methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sf0 implements Consumer<ParseNode> {
    public final int a;
    public final TicketInfo b;

    public sf0(final TicketInfo target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Selector 0 calls b and 1 calls a; every other value falls to the default and calls c.
        switch (this.a) {
            case 0: {
                TicketInfo.b(this.b, receiver);
                break;
            }
            case 1: {
                TicketInfo.a(this.b, receiver);
                break;
            }
            default: {
                TicketInfo.c(this.b, receiver);
                break;
            }
        }
    }
}
