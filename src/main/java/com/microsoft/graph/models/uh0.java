/*
 * Adapts three static methods of UsageDetails to a raw java.util.function.Consumer over one stored
 * instance. The node passed to accept is cast to Kiota's ParseNode.
 */
package com.microsoft.graph.models;

public final class uh0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.UsageDetails b;

    public uh0(final com.microsoft.graph.models.UsageDetails theDetails, final int theKind) {
        this.a = theKind;
        this.b = theDetails;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // 0 calls c, 1 calls b, and any other kind calls a.
        switch (a) {
            case 0:
                com.microsoft.graph.models.UsageDetails.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.UsageDetails.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.UsageDetails.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
