/*
 * Binds a KeyCredentialConfiguration instance to a fixed case index and routes each ParseNode
 * passed to accept into one of five static KeyCredentialConfiguration methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the KeyCredentialConfiguration handler selected by the case index.
final public class KeyCredentialConsumer implements java.util.function.Consumer {
    public KeyCredentialConsumer(final KeyCredentialConfiguration keyCredentialIn, int caseIndex) {this.caseIndex = caseIndex; this.keyCredential= keyCredentialIn;}
    public final int caseIndex;
    final public KeyCredentialConfiguration keyCredential;
    @Override
    public void accept(Object value) {
        // Indexes 0 to 3 select c, e, a and b in that order, and every other value, such as 4 or
        // -1, reaches d. A value that is not a ParseNode fails the cast with a ClassCastException
        // before any method runs.
        switch (caseIndex) {
            case 0: KeyCredentialConfiguration.c(keyCredential, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: KeyCredentialConfiguration.e(keyCredential, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 2: KeyCredentialConfiguration.a(keyCredential, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 3: KeyCredentialConfiguration.b(keyCredential, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            default : KeyCredentialConfiguration.d(keyCredential, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
