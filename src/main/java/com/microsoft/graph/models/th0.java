/*
 * Couples a UriClickSecurityState with an index; accept casts the incoming object to ParseNode and
 * passes it, with that state, to one of seven static UriClickSecurityState methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the UriClickSecurityState deserializer selected by a.
public final class th0 implements java.util.function.Consumer {
    /**
     * The object every branch receives first; it is fixed by the constructor.
     */
    public final UriClickSecurityState b;
    public final int a;
    public th0(UriClickSecurityState state, int index) {
        this.a = index;
        this.b = state;
    }

    /**
     * Returns nothing; any effect comes from the static method that is called.
     */
    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 0 calls d and a of 4 calls a; an index of 6, or anything outside 0 to 5,
        // reaches the default and calls f.
        switch(a) {
            case 0:
                UriClickSecurityState.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                UriClickSecurityState.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                UriClickSecurityState.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                UriClickSecurityState.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                UriClickSecurityState.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 5:
                UriClickSecurityState.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                UriClickSecurityState.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
