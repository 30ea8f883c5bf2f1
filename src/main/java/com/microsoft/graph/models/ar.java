/*
 * Wraps an ItemAnalytics and an index as a Consumer of ParseNode, and accept forwards both to one
 * of three static ItemAnalytics methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ar implements Consumer<ParseNode> {
    public final int a;
    public final ItemAnalytics b;

    public ar(ItemAnalytics analytics, int index) {
        this.a = index;
        this.b = analytics;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls d, index 1 calls c, and every other index calls e.
        switch (a) {
            case 0 -> ItemAnalytics.d(b, value);
            case 1 -> ItemAnalytics.c(b, value);
            default -> ItemAnalytics.e(b, value);
        }
    }
}
