/*
 * Forwards a ParseNode with the bound RelatedContact to one of six static RelatedContact methods,
 * the branch fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m50 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final RelatedContact b;

    public m50(final RelatedContact target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selector 0 calls f, 3 calls a and 4 calls c. Selector 5, or anything outside 0 to 4 such
        // as -1, calls b.
        switch (this.a) {
            case 0:
                RelatedContact.f(this.b, n);
                break;
            case 1:
                RelatedContact.d(this.b, n);
                break;
            case 2:
                RelatedContact.e(this.b, n);
                break;
            case 3:
                RelatedContact.a(this.b, n);
                break;
            case 4:
                RelatedContact.c(this.b, n);
                break;
            default:
                RelatedContact.b(this.b, n);
                break;
        }
    }
}
