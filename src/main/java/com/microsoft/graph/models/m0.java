/*
 * Sends a ParseNode, along with the bound AccessReviewNotificationRecipientQueryScope, to one of
 * three static methods of that class, picked by a selector set once in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m0 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final AccessReviewNotificationRecipientQueryScope b;

    public m0(
            final AccessReviewNotificationRecipientQueryScope target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selector 0 calls c and 1 calls d, while any other value, say 2 or 7, calls b.
        switch (this.a) {
            case 0:
                AccessReviewNotificationRecipientQueryScope.c(this.b, n);
                break;
            case 1:
                AccessReviewNotificationRecipientQueryScope.d(this.b, n);
                break;
            default:
                AccessReviewNotificationRecipientQueryScope.b(this.b, n);
                break;
        }
    }
}
