/*
 * Passes a parse node and the held AkamaiWebApplicationFirewallProvider to one of four static
 * methods on that type. The operation code set at construction picks the method, starting from g
 * for code 0 and counting down through the letters.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x1 implements Consumer {
    public final AkamaiWebApplicationFirewallProvider target;
    public final int operation;
    public x1(AkamaiWebApplicationFirewallProvider target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        // A node that is not a ParseNode throws ClassCastException before dispatch.
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: AkamaiWebApplicationFirewallProvider.g(target, node); break;
            case 1: AkamaiWebApplicationFirewallProvider.f(target, node); break;
            case 2: AkamaiWebApplicationFirewallProvider.d(target, node); break;
            // Code 3 and unlisted values call e.
            default: AkamaiWebApplicationFirewallProvider.e(target, node); break;
        }
    }
}
