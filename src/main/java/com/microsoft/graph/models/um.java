/*
 * Pairs a File with a case index. On accept, it casts the argument to ParseNode and hands both to
 * one of four static File helpers, picked by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class um implements Consumer {
    public final File b;
    public final int a;
    public um(final File file, final int caseIndex) {
        this.a = caseIndex;
        this.b = file;
    }
    @Override
    public final void accept(final Object n) {
        // Index 3, or any value outside 0 to 2, calls b.
        switch (a) {
            case 0:
                File.a(b, (ParseNode) n);
                break;
            case 1:
                File.d(b, (ParseNode) n);
                break;
            case 2:
                File.c(b, (ParseNode) n);
                break;
            default:
                File.b(b, (ParseNode) n);
        }
    }
}
