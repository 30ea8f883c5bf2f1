/*
 * Passes a parse node and the held TenantRelationship to one of four static TenantRelationship
 * methods selected by the index set in the constructor: 0 calls b, 1 calls c, 2 calls d, and every
 * other value calls a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gf0 implements Consumer {

    public final TenantRelationship b;
    public final int a;

    public gf0(TenantRelationship relationship, int index) {
        this.a = index;
        this.b = relationship;
    }

    @Override
    public final void accept(Object node) {
        // Each case returns after its call, so exactly one method runs.
        switch (a) {
            case 0:
                TenantRelationship.b(b, (ParseNode) node);
                return;
            case 1:
                TenantRelationship.c(b, (ParseNode) node);
                return;
            case 2:
                TenantRelationship.d(b, (ParseNode) node);
                return;
            default:
                TenantRelationship.a(b, (ParseNode) node);
        }
    }
}
