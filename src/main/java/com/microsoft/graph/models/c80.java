/*
 * Binds a ScopedRoleMembership and an index, so accept forwards each ParseNode, with that
 * membership, to static d for index 0, c for 1 and e for every other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c80 implements Consumer {

    public final int a;
    public final ScopedRoleMembership b;

    public c80(ScopedRoleMembership roleMembership, int index) {
        this.a = index;
        this.b = roleMembership;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ScopedRoleMembership.d(this.b, (ParseNode)node);
                break;
            case 1:
                ScopedRoleMembership.c(this.b, (ParseNode)node);
                break;
            // Index 2 and any out-of-range value, negatives included, reach e.
            default:
                ScopedRoleMembership.e(this.b, (ParseNode)node);
                break;
        }
    }

}
