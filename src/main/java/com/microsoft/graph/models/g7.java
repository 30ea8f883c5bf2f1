/*
 * Dispatches a parse node, together with the BookingBusiness held in b, to one of twenty-one
 * static BookingBusiness methods. The index in a is fixed at construction and checked on every
 * accept call. An instance built with index 3 therefore always reaches l, and one built with 11
 * always reaches d. Indices 0 to 19 each have their own case, and any other value, including 20
 * and negative numbers, reaches g through the default.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g7 implements Consumer {

    /**
     * Instance handed as the first argument to whichever method is chosen; the same object is used
     * by every call to this consumer.
     */
    public final BookingBusiness b;
    /**
     * Selector read by accept; no range check is made, so values outside 0 to 19 are accepted and
     * fall to the default.
     */
    public final int a;

    public g7(BookingBusiness business, int index) {
        this.a = index;
        this.b = business;
    }

    /**
     * The cast to ParseNode happens inside each branch, so an argument of another type throws
     * ClassCastException there, while null is passed on as is.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                BookingBusiness.r(b, (ParseNode) node);
                return;
            case 1:
                BookingBusiness.q(b, (ParseNode) node);
                return;
            case 2:
                BookingBusiness.w(b, (ParseNode) node);
                return;
            case 3:
                BookingBusiness.l(b, (ParseNode) node);
                return;
            case 4:
                BookingBusiness.v(b, (ParseNode) node);
                return;
            case 5:
                BookingBusiness.f(b, (ParseNode) node);
                return;
            case 6:
                BookingBusiness.m(b, (ParseNode) node);
                return;
            case 7:
                BookingBusiness.j(b, (ParseNode) node);
                return;
            case 8:
                BookingBusiness.p(b, (ParseNode) node);
                return;
            case 9:
                BookingBusiness.h(b, (ParseNode) node);
                return;
            case 10:
                BookingBusiness.u(b, (ParseNode) node);
                return;
            case 11:
                BookingBusiness.d(b, (ParseNode) node);
                return;
            case 12:
                BookingBusiness.c(b, (ParseNode) node);
                return;
            case 13:
                BookingBusiness.s(b, (ParseNode) node);
                return;
            case 14:
                BookingBusiness.e(b, (ParseNode) node);
                return;
            case 15:
                BookingBusiness.n(b, (ParseNode) node);
                return;
            case 16:
                BookingBusiness.i(b, (ParseNode) node);
                return;
            case 17:
                BookingBusiness.k(b, (ParseNode) node);
                return;
            case 18:
                BookingBusiness.t(b, (ParseNode) node);
                return;
            case 19:
                BookingBusiness.o(b, (ParseNode) node);
                return;
            default:
                BookingBusiness.g(b, (ParseNode) node);
        }
    }
}
