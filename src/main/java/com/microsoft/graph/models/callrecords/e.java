/*
 * Routes a node to one of twenty-two static DirectRoutingLogRow methods through the Consumer
 * interface. The target row and the selector are fixed in the constructor and never change. Each
 * accept call picks its case from the selector, casts the argument to ParseNode and passes the row
 * and node on. Selectors 0 to 20 map one to one onto named methods, and every other value falls to
 * the default.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e implements Consumer {
    public final DirectRoutingLogRow b;
    // Index of the field deserializer to run.
    public final int a;

    /**
     * Stores the row reference itself, so the same DirectRoutingLogRow receives every call this
     * consumer makes.
     */
    public e(DirectRoutingLogRow row, int selector) {
        this.a = selector;
        this.b = row;
    }

    @Override
    public final void accept(Object node) {
        // The mapping is not alphabetical: case 0 calls n, case 7 calls b and case 14 calls a.
        // Changing a case number changes which method an existing selector reaches.
        switch (a) {
            case 0:
                DirectRoutingLogRow.n(b, (ParseNode) node);
            return;
            case 1:
                DirectRoutingLogRow.i(b, (ParseNode) node);
            return;
            case 2:
                DirectRoutingLogRow.h(b, (ParseNode) node);
            return;
            case 3:
                DirectRoutingLogRow.t(b, (ParseNode) node);
            return;
            case 4:
                DirectRoutingLogRow.d(b, (ParseNode) node);
            return;
            case 5:
                DirectRoutingLogRow.v(b, (ParseNode) node);
            return;
            case 6:
                DirectRoutingLogRow.g(b, (ParseNode) node);
            return;
            case 7:
                DirectRoutingLogRow.b(b, (ParseNode) node);
            return;
            case 8:
                DirectRoutingLogRow.q(b, (ParseNode) node);
            return;
            case 9:
                DirectRoutingLogRow.s(b, (ParseNode) node);
            return;
            case 10:
                DirectRoutingLogRow.l(b, (ParseNode) node);
            return;
            case 11:
                DirectRoutingLogRow.u(b, (ParseNode) node);
            return;
            case 12:
                DirectRoutingLogRow.p(b, (ParseNode) node);
            return;
            case 13:
                DirectRoutingLogRow.c(b, (ParseNode) node);
            return;
            case 14:
                DirectRoutingLogRow.a(b, (ParseNode) node);
            return;
            case 15:
                DirectRoutingLogRow.f(b, (ParseNode) node);
            return;
            case 16:
                DirectRoutingLogRow.r(b, (ParseNode) node);
            return;
            case 17:
                DirectRoutingLogRow.o(b, (ParseNode) node);
            return;
            case 18:
                DirectRoutingLogRow.m(b, (ParseNode) node);
            return;
            case 19:
                DirectRoutingLogRow.j(b, (ParseNode) node);
            return;
            case 20:
                DirectRoutingLogRow.k(b, (ParseNode) node);
            return;
            // Reached by selector 21 and by any out-of-range value such as -1 or 99, all of which
            // call DirectRoutingLogRow.e.
            default:
                DirectRoutingLogRow.e(b, (ParseNode) node);
        }
    }
}
