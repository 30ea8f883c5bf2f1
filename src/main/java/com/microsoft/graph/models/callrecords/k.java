/*
 * Maps a fixed selector to one of twenty-seven static NetworkInfo methods so that each method can
 * be handed around as a Consumer. The constructor binds the target NetworkInfo and the selector.
 * accept casts the incoming object to ParseNode and calls the chosen method with the bound
 * NetworkInfo. Cases 0 to 25 each name one method, and the default covers everything else.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k implements Consumer {
    public final NetworkInfo b;
    // Index of the field deserializer to run.
    public final int a;

    /**
     * Only the reference is stored, so the caller's NetworkInfo is the object every call receives.
     */
    public k(NetworkInfo info, int selector) {
        this.a = selector;
        this.b = info;
    }

    @Override
    public final void accept(Object node) {
        // A non-ParseNode argument throws ClassCastException at the cast in whichever case runs;
        // null passes through unchanged. For example, new k(info, 11).accept(node) calls
        // NetworkInfo.A(info, node).
        switch (a) {
            case 0:
                NetworkInfo.w(b, (ParseNode) node);
            return;
            case 1:
                NetworkInfo.n(b, (ParseNode) node);
            return;
            case 2:
                NetworkInfo.c(b, (ParseNode) node);
            return;
            case 3:
                NetworkInfo.f(b, (ParseNode) node);
            return;
            case 4:
                NetworkInfo.o(b, (ParseNode) node);
            return;
            case 5:
                NetworkInfo.p(b, (ParseNode) node);
            return;
            case 6:
                NetworkInfo.s(b, (ParseNode) node);
            return;
            case 7:
                NetworkInfo.j(b, (ParseNode) node);
            return;
            case 8:
                NetworkInfo.t(b, (ParseNode) node);
            return;
            case 9:
                NetworkInfo.q(b, (ParseNode) node);
            return;
            case 10:
                NetworkInfo.u(b, (ParseNode) node);
            return;
            case 11:
                NetworkInfo.A(b, (ParseNode) node);
            return;
            case 12:
                NetworkInfo.y(b, (ParseNode) node);
            return;
            case 13:
                NetworkInfo.r(b, (ParseNode) node);
            return;
            case 14:
                NetworkInfo.i(b, (ParseNode) node);
            return;
            case 15:
                NetworkInfo.b(b, (ParseNode) node);
            return;
            case 16:
                NetworkInfo.e(b, (ParseNode) node);
            return;
            case 17:
                NetworkInfo.d(b, (ParseNode) node);
            return;
            case 18:
                NetworkInfo.v(b, (ParseNode) node);
            return;
            case 19:
                NetworkInfo.k(b, (ParseNode) node);
            return;
            case 20:
                NetworkInfo.m(b, (ParseNode) node);
            return;
            case 21:
                NetworkInfo.h(b, (ParseNode) node);
            return;
            case 22:
                NetworkInfo.g(b, (ParseNode) node);
            return;
            case 23:
                NetworkInfo.z(b, (ParseNode) node);
            return;
            case 24:
                NetworkInfo.x(b, (ParseNode) node);
            return;
            case 25:
                NetworkInfo.a(b, (ParseNode) node);
            return;
            // Selector 26, or any value not in 0 to 25, runs NetworkInfo.l.
            default:
                NetworkInfo.l(b, (ParseNode) node);
        }
    }
}
