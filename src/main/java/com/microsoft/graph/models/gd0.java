/*
 * Forwards a parse node and the held SynchronizationSchedule to one of four static
 * SynchronizationSchedule methods selected by the final index: 0 calls b, 1 calls d, 2 calls c,
 * and every other index calls a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gd0 implements Consumer {

    public final SynchronizationSchedule b;
    public final int a;

    public gd0(SynchronizationSchedule schedule, int index) {
        this.a = index;
        this.b = schedule;
    }

    @Override
    public final void accept(Object node) {
        // Only one call is made per accept, since each case returns at once.
        switch (a) {
            case 0:
                SynchronizationSchedule.b(b, (ParseNode) node);
                return;
            case 1:
                SynchronizationSchedule.d(b, (ParseNode) node);
                return;
            case 2:
                SynchronizationSchedule.c(b, (ParseNode) node);
                return;
            default:
                SynchronizationSchedule.a(b, (ParseNode) node);
        }
    }
}
