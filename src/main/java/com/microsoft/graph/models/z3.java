/*
 * Forwards a kiota ParseNode and a stored Attachment to one of five static Attachment methods. The
 * method is chosen by an index that never changes after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z3 implements Consumer<ParseNode> {
    public final Attachment b;
    public final int a;
    public z3(final Attachment attachment, final int index) {
        this.a = index;
        this.b = attachment;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                Attachment.e(b, n);
                break;
            case 1:
                Attachment.c(b, n);
                break;
            case 2:
                Attachment.g(b, n);
                break;
            case 3:
                Attachment.f(b, n);
                break;
            // Covers index 4 and all indices outside 0 to 3, so an out-of-range index still calls
            // d instead of failing.
            default:
                Attachment.d(b, n);
                break;
        }
    }
}
