/*
 * Holds a BookingCustomQuestion and a selector set once in the constructor. accept casts its
 * argument to ParseNode and forwards it, with the stored question, to one of five static
 * BookingCustomQuestion methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h7 implements Consumer {
    public final int a;
    public final BookingCustomQuestion b;
    

    public h7(BookingCustomQuestion questionArg, int selector) {
        this.a = selector;
        this.b = questionArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // For example, 2 calls g, and 4 or any value outside 0 to 3 falls through to f; a
        // non-ParseNode argument fails at the cast before any call.
        switch (this.a) {
            case 0:
                BookingCustomQuestion.e(b, (ParseNode) defaultValue);
                break;
            case 1:
                BookingCustomQuestion.c(b, (ParseNode) defaultValue);
                break;
            case 2:
                BookingCustomQuestion.g(b, (ParseNode) defaultValue);
                break;
            case 3:
                BookingCustomQuestion.d(b, (ParseNode) defaultValue);
                break;
            default:
                BookingCustomQuestion.f(b, (ParseNode) defaultValue);
        }
    }
}
