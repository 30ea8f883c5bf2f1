/*
 * Binds a TimeRange to a fixed index, and accept passes each ParseNode with that object to one of
 * three static TimeRange methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dg0 implements Consumer<ParseNode> {
    public final int a;
    public final TimeRange b;

    public dg0(final TimeRange target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls c and 1 calls b; every other value goes to a.
        switch (a) {
        case 0:
            TimeRange.c(b, n);
            break;
        case 1:
            TimeRange.b(b, n);
            break;
        default:
            TimeRange.a(b, n);
            break;
        }
    }
}
