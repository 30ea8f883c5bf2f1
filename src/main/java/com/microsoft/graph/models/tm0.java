/*
 * Pairs a Windows10TeamGeneralConfiguration with an index and, each time accept runs, sends that
 * configuration and the incoming node to one of twenty static methods on the same class. The index
 * is fixed in the constructor, so one instance always takes the same branch, and several instances
 * sharing one configuration can each cover a different index. The cast to ParseNode is done per
 * branch, so an argument of another type throws ClassCastException whatever the index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Windows10TeamGeneralConfiguration deserializer selected by a.
public final class tm0 implements java.util.function.Consumer {
    /**
     * Passed as the first argument in every branch; being final, it cannot be replaced after
     * construction.
     */
    public final Windows10TeamGeneralConfiguration b;
    /**
     * Values 0 to 18 each have a case; 19 and every value outside 0 to 18 reach the default.
     */
    public final int a;
    public tm0(Windows10TeamGeneralConfiguration configuration, int index) {
        this.a = index;
        this.b = configuration;
    }

    /**
     * Returns nothing; the branch's static call is the whole effect.
     */
    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 0 calls y, a of 11 calls A and a of 14 calls n; upper- and lower-case
        // names differ, as with the method A at index 11 and the field a.
        switch(a) {
            case 0:
                Windows10TeamGeneralConfiguration.y(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                Windows10TeamGeneralConfiguration.D(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                Windows10TeamGeneralConfiguration.B(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                Windows10TeamGeneralConfiguration.u(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                Windows10TeamGeneralConfiguration.E(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 5:
                Windows10TeamGeneralConfiguration.x(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 6:
                Windows10TeamGeneralConfiguration.q(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 7:
                Windows10TeamGeneralConfiguration.o(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 8:
                Windows10TeamGeneralConfiguration.t(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 9:
                Windows10TeamGeneralConfiguration.r(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 10:
                Windows10TeamGeneralConfiguration.w(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 11:
                Windows10TeamGeneralConfiguration.A(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 12:
                Windows10TeamGeneralConfiguration.s(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 13:
                Windows10TeamGeneralConfiguration.C(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 14:
                Windows10TeamGeneralConfiguration.n(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 15:
                Windows10TeamGeneralConfiguration.z(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 16:
                Windows10TeamGeneralConfiguration.p(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 17:
                Windows10TeamGeneralConfiguration.v(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 18:
                Windows10TeamGeneralConfiguration.F(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            // Handles 19 along with any negative or larger index, calling G, so an out-of-range
            // index still runs G rather than throwing.
            default:
                Windows10TeamGeneralConfiguration.G(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
