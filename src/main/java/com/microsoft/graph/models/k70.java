/*
 * Binds a RolePermission to a selector; accept forwards it and the node to b for 0, or to a
 * otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k70 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final RolePermission b;

    public k70(RolePermission permission, int selector) {
        this.a = selector;
        this.b = permission;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: RolePermission.b(b, node); break;
            // Every selector except 0 reaches this branch.
            default: RolePermission.a(b, node); break;
        }
    }



}
