/*
 * Adapts three static methods of VirtualEventSession to a raw java.util.function.Consumer over one
 * stored session. The int given at construction picks which method gets the node cast to Kiota's
 * ParseNode.
 */
package com.microsoft.graph.models;

public final class uk0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.VirtualEventSession b;

    public uk0(final com.microsoft.graph.models.VirtualEventSession theSession, final int theKind) {
        this.a = theKind;
        this.b = theSession;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // The called methods are upper-case F, H and G: 0 picks F, 1 picks H, and every other
        // value, for example 2, picks G.
        switch (a) {
            case 0:
                com.microsoft.graph.models.VirtualEventSession.F(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.VirtualEventSession.H(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.VirtualEventSession.G(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
