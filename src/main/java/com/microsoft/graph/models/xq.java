/*
 * Applies one of four static ItemActivity methods to the held ItemActivity and each incoming parse
 * node, the method being fixed by the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the ItemActivity field picked by the index a.
public final class xq implements Consumer<ParseNode> {
    public final int a;
    public final ItemActivity b;
    public xq(ItemActivity activity, int selector) {
        this.a = selector;
        this.b = activity;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: ItemActivity.c(b,value); break;
            case 1: ItemActivity.d(b,value); break;
            case 2: ItemActivity.f(b,value); break;
            // Selector 3 and every value outside 0 to 2 call e.
            default: ItemActivity.e(b,value); break;
        }
    }
}
