/*
 * Passes a ParseNode to one of four static methods of OmaSetting, picked by the selector given at
 * construction, together with the bound OmaSetting.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lx implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final OmaSetting b;

    public lx(final OmaSetting target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selector 2 calls b, and 3 or any value outside 0 to 2, negatives included, falls to the
        // default and calls a.
        switch (this.a) {
            case 0:
                OmaSetting.d(this.b, n);
                break;
            case 1:
                OmaSetting.c(this.b, n);
                break;
            case 2:
                OmaSetting.b(this.b, n);
                break;
            default:
                OmaSetting.a(this.b, n);
                break;
        }
    }
}
