/*
 * Pairs a ServerProcessedContent with a fixed index, and each accept call hands the ParseNode and
 * that object to one of five static ServerProcessedContent methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d90 implements Consumer<ParseNode> {
    public final int a;
    public final ServerProcessedContent b;

    public d90(final ServerProcessedContent target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 pick b, a, c and e in that order; every other value, including 4 or a
        // negative number, reaches d.
        switch (a) {
        case 0:
            ServerProcessedContent.b(b, n);
            break;
        case 1:
            ServerProcessedContent.a(b, n);
            break;
        case 2:
            ServerProcessedContent.c(b, n);
            break;
        case 3:
            ServerProcessedContent.e(b, n);
            break;
        default:
            ServerProcessedContent.d(b, n);
            break;
        }
    }
}
