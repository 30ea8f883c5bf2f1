/*
 * Wraps a ConditionalAccessRoot with a selector, so accept can forward a ParseNode and that root
 * to one of five static ConditionalAccessRoot methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xc implements Consumer {

    public final int a;
    public final ConditionalAccessRoot b;

    public xc(ConditionalAccessRoot target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 2 calls g. Index 4, and any value other than 0 to 3, calls d. The returns keep
        // each case from falling into the next.
        switch (a) {
            case 0:
                ConditionalAccessRoot.f(b, (ParseNode) parseNode);
                return;
            case 1:
                ConditionalAccessRoot.c(b, (ParseNode) parseNode);
                return;
            case 2:
                ConditionalAccessRoot.g(b, (ParseNode) parseNode);
                return;
            case 3:
                ConditionalAccessRoot.e(b, (ParseNode) parseNode);
                return;
            default:
                ConditionalAccessRoot.d(b, (ParseNode) parseNode);
                return;
        }
    }

}
