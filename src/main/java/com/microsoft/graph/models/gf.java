/*
 * Forwards a parse node, with the stored DelegatedAdminAccessDetails, to one of two static
 * methods: index 0 calls b and any other index calls a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gf implements Consumer {

    public final DelegatedAdminAccessDetails b;
    public final int a;

    public gf(DelegatedAdminAccessDetails details, int index) {
        this.a = index;
        this.b = details;
    }

    @Override
    public final void accept(Object node) {
        // A final index means one instance always reaches the same method.
        switch (a) {
            case 0:
                DelegatedAdminAccessDetails.b(b, (ParseNode) node);
                return;
            default:
                DelegatedAdminAccessDetails.a(b, (ParseNode) node);
        }
    }
}
