/*
 * Pairs a SynchronizationProgress with a fixed index, and each accept call hands the ParseNode and
 * that object to one of five static SynchronizationProgress methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dd0 implements Consumer<ParseNode> {
    public final int a;
    public final SynchronizationProgress b;

    public dd0(final SynchronizationProgress target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 pick d, a, c and e; all other values, 4 or a negative included, go to b.
        switch (a) {
        case 0:
            SynchronizationProgress.d(b, n);
            break;
        case 1:
            SynchronizationProgress.a(b, n);
            break;
        case 2:
            SynchronizationProgress.c(b, n);
            break;
        case 3:
            SynchronizationProgress.e(b, n);
            break;
        default:
            SynchronizationProgress.b(b, n);
            break;
        }
    }
}
