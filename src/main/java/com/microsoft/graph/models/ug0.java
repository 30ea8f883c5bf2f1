/*
 * Wraps one UnifiedRbacResourceNamespace as a raw java.util.function.Consumer that calls either
 * its static method d or c, passing the node cast to Kiota's ParseNode.
 */
package com.microsoft.graph.models;

public final class ug0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.UnifiedRbacResourceNamespace b;

    public ug0(final com.microsoft.graph.models.UnifiedRbacResourceNamespace theResourceNamespace, final int theKind) {
        this.a = theKind;
        this.b = theResourceNamespace;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Only kind 0 selects d; every other value, including 1 and negatives, selects c.
        switch (a) {
            case 0:
                com.microsoft.graph.models.UnifiedRbacResourceNamespace.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.UnifiedRbacResourceNamespace.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
