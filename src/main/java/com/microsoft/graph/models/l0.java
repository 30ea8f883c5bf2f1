/*
 * Holds an AccessReviewNotificationRecipientItem and an index, and on accept sends the parse node
 * to one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l0 implements Consumer<ParseNode> {
    public final int a;

    public final AccessReviewNotificationRecipientItem b;

    public l0(AccessReviewNotificationRecipientItem target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls c, 1 calls b, and every other index calls a. The value is handed over as
        // received, with no null check here.
        switch (this.a) {
            case 0:
                AccessReviewNotificationRecipientItem.c(this.b, value);
                break;
            case 1:
                AccessReviewNotificationRecipientItem.b(this.b, value);
                break;
            default:
                AccessReviewNotificationRecipientItem.a(this.b, value);
                break;
        }
    }
}
