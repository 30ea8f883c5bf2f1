/*
 * Forwards a ParseNode with the bound BookingQuestionAssignment to one of three static methods of
 * that class, chosen by the fixed selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m7 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final BookingQuestionAssignment b;

    public m7(final BookingQuestionAssignment target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // 0 calls b and 1 calls c, while 2 or any other value calls a.
        switch (this.a) {
            case 0:
                BookingQuestionAssignment.b(this.b, n);
                break;
            case 1:
                BookingQuestionAssignment.c(this.b, n);
                break;
            default:
                BookingQuestionAssignment.a(this.b, n);
                break;
        }
    }
}
