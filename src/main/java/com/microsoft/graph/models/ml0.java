/*
 * Forwards nodes given to accept, with the stored WebApplicationFirewallVerificationResult, to one
 * of five static methods of that class. The selector is set once in the constructor, so each
 * object always uses the same method.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class ml0 implements Consumer<Object> {
    public final WebApplicationFirewallVerificationResult b;
    public final int a;
    public ml0(WebApplicationFirewallVerificationResult result, int selector) {
        this.a = selector;
        this.b = result;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 picks b, 1 picks e, 2 picks a, 3 picks c, and anything else picks d. For example, an
        // object built with selector 3 calls c(b, node) on every accept. The argument must be a
        // ParseNode, or the cast throws.
        switch(a){
            case 0 -> {
                WebApplicationFirewallVerificationResult.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                WebApplicationFirewallVerificationResult.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                WebApplicationFirewallVerificationResult.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                WebApplicationFirewallVerificationResult.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                WebApplicationFirewallVerificationResult.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
