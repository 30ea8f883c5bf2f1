/*
 * Pairs a ChecklistItem with a selector; accept passes the item and the node to one of four static
 * ChecklistItem methods chosen by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ka implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final ChecklistItem b;

    public ka(ChecklistItem item, int selector) {
        this.a = selector;
        this.b = item;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: ChecklistItem.e(b, node); break;
            case 1: ChecklistItem.f(b, node); break;
            case 2: ChecklistItem.d(b, node); break;
            // 3 and every value not listed above call c.
            default: ChecklistItem.c(b, node); break;
        }
    }



}
