/*
 * Wraps a BookingService instance as a Consumer of ParseNode; the index given at construction
 * picks one of twenty-four static methods, each called with the instance and the accepted node.
 * Both fields are final, so one wrapper always forwards to the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p7 implements Consumer<ParseNode> {
    public final BookingService b;
    /**
     * An index from 0 to 22 selects a listed method; any other value selects the default.
     */
    public final int a;
    public p7(BookingService target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        // The order follows the case numbers, not the method names: index 0 calls s and index 7
        // calls c.
        switch (this.a) {
            case 0 -> BookingService.s(b, n);
            case 1 -> BookingService.k(b, n);
            case 2 -> BookingService.n(b, n);
            case 3 -> BookingService.r(b, n);
            case 4 -> BookingService.w(b, n);
            case 5 -> BookingService.v(b, n);
            case 6 -> BookingService.l(b, n);
            case 7 -> BookingService.c(b, n);
            case 8 -> BookingService.p(b, n);
            case 9 -> BookingService.q(b, n);
            case 10 -> BookingService.u(b, n);
            case 11 -> BookingService.z(b, n);
            case 12 -> BookingService.o(b, n);
            case 13 -> BookingService.t(b, n);
            case 14 -> BookingService.f(b, n);
            case 15 -> BookingService.h(b, n);
            case 16 -> BookingService.e(b, n);
            case 17 -> BookingService.x(b, n);
            case 18 -> BookingService.y(b, n);
            case 19 -> BookingService.j(b, n);
            case 20 -> BookingService.g(b, n);
            case 21 -> BookingService.m(b, n);
            case 22 -> BookingService.d(b, n);
            // Index 23 and any index outside 0 to 22 call i.
            default -> BookingService.i(b, n);
        }
    }
}
