/*
 * Pairs a RestorePoint with a case index so accept forwards each parse node, with that same
 * RestorePoint, to the static RestorePoint method the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the RestorePoint class.
 */
public final class n60 implements Consumer<ParseNode> {
    public final int a;
    public n60(final RestorePoint instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final RestorePoint b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0, 1 and 2 call e, c and d; any other value, for example 3, calls f.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.RestorePoint.e(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.RestorePoint.c(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.RestorePoint.d(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.RestorePoint.f(b, n);
                break;
            }
        }
    }
}
