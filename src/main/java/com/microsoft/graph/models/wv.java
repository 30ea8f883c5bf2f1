/*
 * Passes a parse node and the held MicrosoftAuthenticatorFeatureSettings to one of three static
 * methods on that type, with the operation code given at construction deciding which one.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class wv implements Consumer {
    public final MicrosoftAuthenticatorFeatureSettings target;
    public final int operation;
    public wv(MicrosoftAuthenticatorFeatureSettings target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: MicrosoftAuthenticatorFeatureSettings.a(target, node); break;
            case 1: MicrosoftAuthenticatorFeatureSettings.b(target, node); break;
            // Catches code 2 and every unlisted value, negatives included.
            default: MicrosoftAuthenticatorFeatureSettings.c(target, node); break;
        }
    }
}
