/*
 * Binds a TimeCard to an index so one Consumer type can route each accepted node, together with
 * that card, to any of eight static TimeCard methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the TimeCard deserializer selected by a.
public final class tf0 implements java.util.function.Consumer {
    public final TimeCard b;
    /**
     * Cases 0 to 6 map to h, m, n, l, g, k and i; every other value uses j.
     */
    public final int a;
    public tf0(TimeCard card, int index) {
        this.a = index;
        this.b = card;
    }

    /**
     * Runs the branch for a once per call; the cast to ParseNode throws ClassCastException for any
     * other non-null argument before TimeCard is touched, and null is passed on as is.
     */
    @Override
    public final void accept(Object returnedMemberConsumer) {
        switch(a) {
            case 0:
                TimeCard.h(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                TimeCard.m(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                TimeCard.n(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                TimeCard.l(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                TimeCard.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 5:
                TimeCard.k(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 6:
                TimeCard.i(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                TimeCard.j(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
