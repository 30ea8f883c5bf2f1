/*
 * Forwards a ParseNode together with a bound OnenotePagePreview to one of three static methods,
 * chosen by the fixed selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ly implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final OnenotePagePreview b;

    public ly(final OnenotePagePreview target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // 0 calls a and 1 calls c, while anything else, for instance 2 or -5, calls b.
        switch (this.a) {
            case 0:
                OnenotePagePreview.a(this.b, n);
                break;
            case 1:
                OnenotePagePreview.c(this.b, n);
                break;
            default:
                OnenotePagePreview.b(this.b, n);
                break;
        }
    }
}
