/*
 * Adapts an AuditActor to a raw Consumer. The index given to the constructor picks which of nine
 * static AuditActor methods receives each ParseNode together with the stored actor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c5 implements Consumer {

    public final int a;
    /**
     * Handed to whichever method the index selects; this class only passes it along.
     */
    public final AuditActor b;

    public c5(AuditActor auditActor, int index) {
        this.a = index;
        this.b = auditActor;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Indices 0 to 7 map to c, h, g, f, e, i, d and a, so 6, for instance, calls d. Any other
        // value calls b.
        switch (a) {
            case 0:
                AuditActor.c(this.b, (ParseNode)node);
                break;
            case 1:
                AuditActor.h(this.b, (ParseNode)node);
                break;
            case 2:
                AuditActor.g(this.b, (ParseNode)node);
                break;
            case 3:
                AuditActor.f(this.b, (ParseNode)node);
                break;
            case 4:
                AuditActor.e(this.b, (ParseNode)node);
                break;
            case 5:
                AuditActor.i(this.b, (ParseNode)node);
                break;
            case 6:
                AuditActor.d(this.b, (ParseNode)node);
                break;
            case 7:
                AuditActor.a(this.b, (ParseNode)node);
                break;
            default:
                AuditActor.b(this.b, (ParseNode)node);
                break;
        }
    }

}
