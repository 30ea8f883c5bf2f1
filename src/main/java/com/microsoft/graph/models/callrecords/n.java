/*
 * Dispatches a ParseNode to one of twenty-four static PstnCallLogRow methods through the Consumer
 * interface. Each instance holds one row and one selector, both final and set in the constructor.
 * On accept the argument is cast to ParseNode and passed with the row to the method the selector
 * chooses. Selectors 0 to 22 each name a method, and all other values share the default.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class n implements Consumer {
    public final PstnCallLogRow b;
    // Index of the field deserializer to run.
    public final int a;

    /**
     * Keeps the caller's row reference, so each call made by this instance targets that same
     * PstnCallLogRow.
     */
    public n(PstnCallLogRow row, int selector) {
        this.a = selector;
        this.b = row;
    }

    @Override
    public final void accept(Object node) {
        // The numbering is independent of the method letters: case 7 calls a, case 12 calls b and
        // case 14 calls x. Renumbering a case redirects every consumer already built with that
        // selector.
        switch (a) {
            case 0:
                PstnCallLogRow.h(b, (ParseNode) node);
            return;
            case 1:
                PstnCallLogRow.s(b, (ParseNode) node);
            return;
            case 2:
                PstnCallLogRow.q(b, (ParseNode) node);
            return;
            case 3:
                PstnCallLogRow.o(b, (ParseNode) node);
            return;
            case 4:
                PstnCallLogRow.p(b, (ParseNode) node);
            return;
            case 5:
                PstnCallLogRow.i(b, (ParseNode) node);
            return;
            case 6:
                PstnCallLogRow.g(b, (ParseNode) node);
            return;
            case 7:
                PstnCallLogRow.a(b, (ParseNode) node);
            return;
            case 8:
                PstnCallLogRow.w(b, (ParseNode) node);
            return;
            case 9:
                PstnCallLogRow.c(b, (ParseNode) node);
            return;
            case 10:
                PstnCallLogRow.l(b, (ParseNode) node);
            return;
            case 11:
                PstnCallLogRow.m(b, (ParseNode) node);
            return;
            case 12:
                PstnCallLogRow.b(b, (ParseNode) node);
            return;
            case 13:
                PstnCallLogRow.j(b, (ParseNode) node);
            return;
            case 14:
                PstnCallLogRow.x(b, (ParseNode) node);
            return;
            case 15:
                PstnCallLogRow.k(b, (ParseNode) node);
            return;
            case 16:
                PstnCallLogRow.u(b, (ParseNode) node);
            return;
            case 17:
                PstnCallLogRow.d(b, (ParseNode) node);
            return;
            case 18:
                PstnCallLogRow.f(b, (ParseNode) node);
            return;
            case 19:
                PstnCallLogRow.e(b, (ParseNode) node);
            return;
            case 20:
                PstnCallLogRow.v(b, (ParseNode) node);
            return;
            case 21:
                PstnCallLogRow.t(b, (ParseNode) node);
            return;
            case 22:
                PstnCallLogRow.n(b, (ParseNode) node);
            return;
            // Selector 23 and any out-of-range value, such as -5, call PstnCallLogRow.r.
            default:
                PstnCallLogRow.r(b, (ParseNode) node);
        }
    }
}
