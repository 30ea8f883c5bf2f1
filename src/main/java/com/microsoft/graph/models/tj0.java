/*
 * Keeps a UserRegistrationFeatureSummary and an index; on accept the node and that summary go to
 * one of five static methods on the same class, picked by the index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the UserRegistrationFeatureSummary deserializer selected by a.
public final class tj0 implements java.util.function.Consumer {
    public final UserRegistrationFeatureSummary b;
    /**
     * Read on each accept but never reassigned, so the branch taken is the same every time.
     */
    public final int a;
    public tj0(UserRegistrationFeatureSummary summary, int index) {
        this.a = index;
        this.b = summary;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Indices 0 to 3 select a, b, e and c in that order; 4 and every value outside 0 to 3
        // select d.
        switch(a) {
            case 0:
                UserRegistrationFeatureSummary.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                UserRegistrationFeatureSummary.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                UserRegistrationFeatureSummary.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                UserRegistrationFeatureSummary.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                UserRegistrationFeatureSummary.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
