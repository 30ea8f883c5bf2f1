/*
 * Sends each parse node to one of eight static BookingQuestionAnswer methods, chosen by the index
 * stored alongside the target when the instance was built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l7 implements Consumer<ParseNode> {
    public final int a;

    public final BookingQuestionAnswer b;

    public l7(BookingQuestionAnswer target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Cases 0 to 6 map to g, a, d, h, f, c and b, so index 3 calls h. Index 7 and any value
        // outside 0 to 6 call e through the default.
        switch (this.a) {
            case 0:
                BookingQuestionAnswer.g(this.b, value);
                break;
            case 1:
                BookingQuestionAnswer.a(this.b, value);
                break;
            case 2:
                BookingQuestionAnswer.d(this.b, value);
                break;
            case 3:
                BookingQuestionAnswer.h(this.b, value);
                break;
            case 4:
                BookingQuestionAnswer.f(this.b, value);
                break;
            case 5:
                BookingQuestionAnswer.c(this.b, value);
                break;
            case 6:
                BookingQuestionAnswer.b(this.b, value);
                break;
            default:
                BookingQuestionAnswer.e(this.b, value);
                break;
        }
    }
}
