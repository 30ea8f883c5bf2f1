/*
 * Consumer that sends each ParseNode to one of four static AuditProperty methods, chosen by the
 * index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f5 implements Consumer {
    public final int a;
    public final AuditProperty b;

    public f5(final AuditProperty property, final int index) {
        this.a = index;
        this.b = property;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                AuditProperty.c(b, (ParseNode) o);
                return;
            case 1:
                AuditProperty.b(b, (ParseNode) o);
                return;
            case 2:
                AuditProperty.a(b, (ParseNode) o);
                return;
            // Index 3 reaches d here, and so would 4 or any negative index, since no bounds check
            // is made.
            default:
                AuditProperty.d(b, (ParseNode) o);
                return;
        }
    }
}
