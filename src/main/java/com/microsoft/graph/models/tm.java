/*
 * Holds a Fido2KeyRestrictions and an index, and on accept passes that object and the cast node to
 * Fido2KeyRestrictions.d, c, b or a by index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Fido2KeyRestrictions deserializer selected by a.
public final class tm implements java.util.function.Consumer {
    public final Fido2KeyRestrictions b;
    public final int a;
    public tm(Fido2KeyRestrictions restrictions, int index) {
        this.a = index;
        this.b = restrictions;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // The cast happens inside each branch, after the index has chosen the method.
        switch(a) {
            case 0:
                Fido2KeyRestrictions.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                Fido2KeyRestrictions.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                Fido2KeyRestrictions.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            // Reached for index 3 and every value outside 0 to 2, so a consumer built with any int
            // still calls one of the four methods.
            default:
                Fido2KeyRestrictions.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
