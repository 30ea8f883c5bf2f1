/*
 * Forwards each parse node with its bound TimePeriod to TimePeriod.c for selector 0, TimePeriod.b
 * for 1, and TimePeriod.a for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cg0 implements Consumer<ParseNode> {
    public final TimePeriod b;
    public final int a;

    public cg0(TimePeriod target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        switch(a) {
            case 0: TimePeriod.c(b, n); break;
            case 1: TimePeriod.b(b, n); break;
            default: TimePeriod.a(b, n); break;
        }
    }
}
