/*
 * Dispatches a ParseNode, together with the bound PrinterCapabilities object, to one of twenty-six
 * static methods of PrinterCapabilities. The constructor fixes both the target object and the
 * index, and accept then runs exactly one branch and returns. The mapping from index to method is
 * positional, not alphabetical, so renumbering a case changes which method any instance built with
 * that index reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q20 implements Consumer {
    /**
     * Index chosen once: 0 to 24 have their own cases, and 25 or any other int uses the default.
     */
    public final int a;
    /**
     * Object passed first to every dispatched call; the field is final, so one instance cannot be
     * retargeted.
     */
    public final PrinterCapabilities b;

    public q20(final PrinterCapabilities printerCapabilities, final int i) {
        this.a = i;
        this.b = printerCapabilities;
    }

    @Override
    public final void accept(final Object value) {
        // The cast fails with ClassCastException when anything other than a ParseNode is passed.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                PrinterCapabilities.d(this.b, parseNode);
                return;
            case 1:
                PrinterCapabilities.w(this.b, parseNode);
                return;
            case 2:
                PrinterCapabilities.v(this.b, parseNode);
                return;
            case 3:
                PrinterCapabilities.c(this.b, parseNode);
                return;
            // Example: an instance built with index 4 calls m here and returns without checking
            // any other case.
            case 4:
                PrinterCapabilities.m(this.b, parseNode);
                return;
            case 5:
                PrinterCapabilities.j(this.b, parseNode);
                return;
            case 6:
                PrinterCapabilities.e(this.b, parseNode);
                return;
            case 7:
                PrinterCapabilities.u(this.b, parseNode);
                return;
            case 8:
                PrinterCapabilities.x(this.b, parseNode);
                return;
            case 9:
                PrinterCapabilities.i(this.b, parseNode);
                return;
            case 10:
                PrinterCapabilities.h(this.b, parseNode);
                return;
            case 11:
                PrinterCapabilities.b(this.b, parseNode);
                return;
            case 12:
                PrinterCapabilities.r(this.b, parseNode);
                return;
            case 13:
                PrinterCapabilities.s(this.b, parseNode);
                return;
            case 14:
                PrinterCapabilities.g(this.b, parseNode);
                return;
            case 15:
                PrinterCapabilities.n(this.b, parseNode);
                return;
            case 16:
                PrinterCapabilities.o(this.b, parseNode);
                return;
            case 17:
                PrinterCapabilities.z(this.b, parseNode);
                return;
            case 18:
                PrinterCapabilities.f(this.b, parseNode);
                return;
            case 19:
                PrinterCapabilities.q(this.b, parseNode);
                return;
            case 20:
                PrinterCapabilities.y(this.b, parseNode);
                return;
            case 21:
                PrinterCapabilities.a(this.b, parseNode);
                return;
            case 22:
                PrinterCapabilities.l(this.b, parseNode);
                return;
            case 23:
                PrinterCapabilities.k(this.b, parseNode);
                return;
            case 24:
                PrinterCapabilities.p(this.b, parseNode);
                return;
            // Index 25 and out-of-range values such as 30 or -1 all call t.
            default:
                PrinterCapabilities.t(this.b, parseNode);
                return;
        }
    }
}
