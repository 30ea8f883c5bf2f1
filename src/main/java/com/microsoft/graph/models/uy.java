/*
 * Holds an OnlineMeetingRestricted and a fixed case index. On accept, it calls static helper b, a
 * or c with that object and the cast ParseNode, according to the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uy implements Consumer {
    public final OnlineMeetingRestricted b;
    public final int a;
    public uy(final OnlineMeetingRestricted restricted, final int caseIndex) {
        this.a = caseIndex;
        this.b = restricted;
    }
    @Override
    public final void accept(final Object n) {
        // For instance, index 1 calls a, and index 2 calls c through the default.
        switch (a) {
            case 0:
                OnlineMeetingRestricted.b(b, (ParseNode) n);
                break;
            case 1:
                OnlineMeetingRestricted.a(b, (ParseNode) n);
                break;
            default:
                OnlineMeetingRestricted.c(b, (ParseNode) n);
        }
    }
}
