/*
 * Routes a ParseNode to one of thirteen static SynchronizationStatus methods, always passing the
 * status object captured at construction as the first argument. The constructor fixes both the
 * object and the index, and accept only reads them. Repeated calls on one instance therefore
 * always reach the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class jd0 implements Consumer {
    /**
     * Indices 0 to 11 each select a dedicated case; 12 and every other int, including negatives,
     * take the default.
     */
    public final int a;
    public final SynchronizationStatus b;

    public jd0(SynchronizationStatus synchronizationStatus, int caseIndex) {
        this.a = caseIndex;
        this.b = synchronizationStatus;
    }

    @Override
    public final void accept(Object o) {
        // The raw Consumer parameter is Object, so a non-ParseNode fails here with
        // ClassCastException, while null is forwarded.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                SynchronizationStatus.c(this.b, node);
                return;
            case 1:
                SynchronizationStatus.k(this.b, node);
                return;
            case 2:
                SynchronizationStatus.l(this.b, node);
                return;
            case 3:
                SynchronizationStatus.f(this.b, node);
                return;
            case 4:
                SynchronizationStatus.e(this.b, node);
                return;
            case 5:
                SynchronizationStatus.d(this.b, node);
                return;
            case 6:
                SynchronizationStatus.h(this.b, node);
                return;
            case 7:
                SynchronizationStatus.i(this.b, node);
                return;
            case 8:
                SynchronizationStatus.j(this.b, node);
                return;
            case 9:
                SynchronizationStatus.b(this.b, node);
                return;
            case 10:
                SynchronizationStatus.a(this.b, node);
                return;
            case 11:
                SynchronizationStatus.g(this.b, node);
                return;
            // Index 12 lands here, as does any value outside 0 to 11.
            default:
                SynchronizationStatus.m(this.b, node);
                return;
        }
    }
}
