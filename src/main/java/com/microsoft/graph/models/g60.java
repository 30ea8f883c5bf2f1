/*
 * Sends a parse node, with the held ResourceSpecificPermission instance, to one of six static
 * ResourceSpecificPermission methods picked by the final index. Index 0 to 4 map to a, f, c, d and
 * e in that order, and the default sends every other index, such as 5 or -1, to b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g60 implements Consumer {

    public final ResourceSpecificPermission b;
    public final int a;

    public g60(ResourceSpecificPermission permission, int index) {
        this.a = index;
        this.b = permission;
    }

    @Override
    public final void accept(Object node) {
        // Only one target runs per call because each case returns immediately after its call.
        switch (a) {
            case 0:
                ResourceSpecificPermission.a(b, (ParseNode) node);
                return;
            case 1:
                ResourceSpecificPermission.f(b, (ParseNode) node);
                return;
            case 2:
                ResourceSpecificPermission.c(b, (ParseNode) node);
                return;
            case 3:
                ResourceSpecificPermission.d(b, (ParseNode) node);
                return;
            case 4:
                ResourceSpecificPermission.e(b, (ParseNode) node);
                return;
            default:
                ResourceSpecificPermission.b(b, (ParseNode) node);
        }
    }
}
