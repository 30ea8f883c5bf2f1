/*
 * Pairs a Subscription with an index and, each time accept runs, passes the same Subscription and
 * the incoming node to one of fourteen static Subscription methods chosen by that index. The index
 * is read on every call but never changes, so one instance always takes the same branch.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Subscription deserializer selected by a.
public final class tc0 implements java.util.function.Consumer {
    /**
     * The Subscription handed to every branch; the field is final, so a consumer stays bound to
     * one object for its whole life.
     */
    public final Subscription b;
    /**
     * Indices 0 to 12 each map to their own case; any value outside 0 to 12, such as 13, reaches
     * the default.
     */
    public final int a;
    public tc0(Subscription subscription, int index) {
        this.a = index;
        this.b = subscription;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 3 calls Subscription.i, a of 12 calls Subscription.h, and a of 20 or -1
        // calls Subscription.d.
        switch(a) {
            case 0:
                Subscription.n(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                Subscription.j(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                Subscription.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                Subscription.i(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                Subscription.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 5:
                Subscription.m(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 6:
                Subscription.l(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 7:
                Subscription.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 8:
                Subscription.k(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 9:
                Subscription.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 10:
                Subscription.p(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 11:
                Subscription.o(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 12:
                Subscription.h(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                Subscription.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
