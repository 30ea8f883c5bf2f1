/*
 * Dispatches each accepted ParseNode to one of seven static Printer methods, selected by the index
 * fixed at construction, and passes the bound printer with it. Several instances that share the
 * same printer but hold different indices each reach a different method.
 */
package com.microsoft.graph.models;

public final class o20 implements java.util.function.Consumer {
    public final int a;
    public final Printer b;

    public o20(Printer printer, int caseIndex) {
        this.a = caseIndex;
        this.b = printer;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                Printer.q(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                Printer.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                Printer.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                Printer.p(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                Printer.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 5:
                Printer.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 6 and every index outside 0 to 5 call n; for example, index 9 still calls n
            // rather than failing.
            default:
                Printer.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
