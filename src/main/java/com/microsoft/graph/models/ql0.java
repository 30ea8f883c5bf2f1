/*
 * Routes a parse node to one of four static methods of Website on the target fixed at
 * construction, choosing by index. Index 0 calls b and index 1 calls a, so the numbering does not
 * follow the letters.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ql0 implements Consumer<ParseNode> {
    public final int a;
    public final Website b;
    public ql0(final Website target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                Website.b(b, n);
                break;
            case 1:
                Website.a(b, n);
                break;
            case 2:
                Website.c(b, n);
                break;
            default:
                Website.d(b, n);
                break;
        }
    }
}
