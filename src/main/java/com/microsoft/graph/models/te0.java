/*
 * Couples a Teamwork object with an index; accept casts its argument to ParseNode and passes both
 * to one of six static Teamwork methods picked by that index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Teamwork deserializer selected by a.
public final class te0 implements java.util.function.Consumer {
    public final Teamwork b;
    /**
     * Values 0 to 4 select e, f, d, g and h in that order; anything else, including 5, selects c.
     */
    public final int a;
    public te0(Teamwork teamwork, int index) {
        this.a = index;
        this.b = teamwork;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Only the index decides the branch; the node's content plays no part in choosing.
        switch(a) {
            case 0:
                Teamwork.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                Teamwork.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                Teamwork.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                Teamwork.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                Teamwork.h(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                Teamwork.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
