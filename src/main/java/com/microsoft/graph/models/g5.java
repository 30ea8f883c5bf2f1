/*
 * Forwards a parse node to one of five static AuditResource methods, passing along the
 * AuditResource instance held in b. The index in a, fixed at construction, selects the method: 0
 * to 3 pick b, a, d and e, and any other value picks c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g5 implements Consumer {

    public final AuditResource b;
    public final int a;

    public g5(AuditResource resource, int index) {
        this.a = index;
        this.b = resource;
    }

    /**
     * The cast means an argument that is not a ParseNode throws ClassCastException before any
     * target runs.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                AuditResource.b(b, (ParseNode) node);
                return;
            case 1:
                AuditResource.a(b, (ParseNode) node);
                return;
            case 2:
                AuditResource.d(b, (ParseNode) node);
                return;
            case 3:
                AuditResource.e(b, (ParseNode) node);
                return;
            default:
                AuditResource.c(b, (ParseNode) node);
        }
    }
}
