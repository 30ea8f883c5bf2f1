/*
 * Dispatches a node to one of three static FailureInfo methods, chosen by a fixed selector, with
 * the stored FailureInfo always passed first.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g implements Consumer {
    public final FailureInfo b;
    // Index of the field deserializer to run.
    public final int a;

    public g(FailureInfo info, int selector) {
        this.a = selector;
        this.b = info;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                FailureInfo.c(b, (ParseNode) node);
            return;
            case 1:
                FailureInfo.b(b, (ParseNode) node);
            return;
            // Every selector except 0 and 1 reaches FailureInfo.a here.
            default:
                FailureInfo.a(b, (ParseNode) node);
        }
    }
}
