/*
 * Passes a parse node and the held RiskyUserHistoryItem to one of three static
 * RiskyUserHistoryItem methods: index 0 calls n, index 1 calls m, and every other index calls l.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g70 implements Consumer {

    public final RiskyUserHistoryItem b;
    public final int a;

    public g70(RiskyUserHistoryItem item, int index) {
        this.a = index;
        this.b = item;
    }

    @Override
    public final void accept(Object node) {
        // The index is final, so the branch taken never changes between calls on the same
        // instance.
        switch (a) {
            case 0:
                RiskyUserHistoryItem.n(b, (ParseNode) node);
                return;
            case 1:
                RiskyUserHistoryItem.m(b, (ParseNode) node);
                return;
            default:
                RiskyUserHistoryItem.l(b, (ParseNode) node);
        }
    }
}
