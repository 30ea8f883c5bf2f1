/*
 * Pairs an AppManagementPolicy with an index, so accept dispatches each ParseNode, with that
 * policy, to static f for 0, g for 1 and h for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c3_2 implements Consumer {

    public final int a;
    public final AppManagementPolicy b;

    public c3_2(AppManagementPolicy policy, int index) {
        this.a = index;
        this.b = policy;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                AppManagementPolicy.f(this.b, (ParseNode)node);
                break;
            case 1:
                AppManagementPolicy.g(this.b, (ParseNode)node);
                break;
            // Negative and large indices also land here.
            default:
                AppManagementPolicy.h(this.b, (ParseNode)node);
                break;
        }
    }

}
