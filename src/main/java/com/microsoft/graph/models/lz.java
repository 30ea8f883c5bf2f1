/*
 * Forwards a ParseNode with its bound OutlookItem to one of four static OutlookItem methods,
 * selected by the constructor's integer.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lz implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final OutlookItem b;

    public lz(final OutlookItem target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selectors 0 to 2 call e, c and d; selector 3, or any unexpected value, reaches f through
        // the default.
        switch (this.a) {
            case 0:
                OutlookItem.e(this.b, n);
                break;
            case 1:
                OutlookItem.c(this.b, n);
                break;
            case 2:
                OutlookItem.d(this.b, n);
                break;
            default:
                OutlookItem.f(this.b, n);
                break;
        }
    }
}
