/*
 * Lets a single Consumer type stand in for twenty-two different static DeviceInfo methods. Each
 * instance binds one DeviceInfo and one selector at construction. accept then routes the incoming
 * node, cast to ParseNode, to the method the selector names, with the bound DeviceInfo first.
 * Nothing is shared between instances; the only state is the two final fields.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d implements Consumer {
    public final DeviceInfo b;
    // Index of the field deserializer to run.
    public final int a;

    /**
     * The DeviceInfo reference is kept as passed in, so every dispatched call works on the
     * caller's own object.
     */
    public d(DeviceInfo info, int selector) {
        this.a = selector;
        this.b = info;
    }

    @Override
    public final void accept(Object node) {
        // The cast sits inside each case. An argument that is not a ParseNode makes accept throw
        // ClassCastException, while null passes the cast and reaches the chosen method as null.
        // For example, new d(info, 7).accept(node) runs DeviceInfo.c(info, node).
        switch (a) {
            case 0:
                DeviceInfo.r(b, (ParseNode) node);
            return;
            case 1:
                DeviceInfo.t(b, (ParseNode) node);
            return;
            case 2:
                DeviceInfo.e(b, (ParseNode) node);
            return;
            case 3:
                DeviceInfo.u(b, (ParseNode) node);
            return;
            case 4:
                DeviceInfo.s(b, (ParseNode) node);
            return;
            case 5:
                DeviceInfo.o(b, (ParseNode) node);
            return;
            case 6:
                DeviceInfo.n(b, (ParseNode) node);
            return;
            case 7:
                DeviceInfo.c(b, (ParseNode) node);
            return;
            case 8:
                DeviceInfo.a(b, (ParseNode) node);
            return;
            case 9:
                DeviceInfo.b(b, (ParseNode) node);
            return;
            case 10:
                DeviceInfo.m(b, (ParseNode) node);
            return;
            case 11:
                DeviceInfo.p(b, (ParseNode) node);
            return;
            case 12:
                DeviceInfo.k(b, (ParseNode) node);
            return;
            case 13:
                DeviceInfo.h(b, (ParseNode) node);
            return;
            case 14:
                DeviceInfo.g(b, (ParseNode) node);
            return;
            case 15:
                DeviceInfo.d(b, (ParseNode) node);
            return;
            case 16:
                DeviceInfo.q(b, (ParseNode) node);
            return;
            case 17:
                DeviceInfo.i(b, (ParseNode) node);
            return;
            case 18:
                DeviceInfo.v(b, (ParseNode) node);
            return;
            case 19:
                DeviceInfo.j(b, (ParseNode) node);
            return;
            case 20:
                DeviceInfo.l(b, (ParseNode) node);
            return;
            // Selector 21 and any value outside 0 to 20 take this branch; a selector of 40 still
            // calls DeviceInfo.f.
            default:
                DeviceInfo.f(b, (ParseNode) node);
        }
    }
}
