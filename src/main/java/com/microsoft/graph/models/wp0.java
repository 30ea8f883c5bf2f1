/*
 * Wraps a WorkbookTable and an index so one Consumer class can represent fourteen static
 * WorkbookTable handlers. Both fields are final. Each accept call casts its argument to a Kiota
 * ParseNode, sends the node and the table to the handler the index names, then returns.
 */
package com.microsoft.graph.models;

public final class wp0 implements java.util.function.Consumer<Object> {
    public final WorkbookTable b;
    /**
     * Values 0 to 12 select distinct handlers; anything else selects h.
     */
    public final int a;

    public wp0(final WorkbookTable table, final int index) {
        this.a = index;
        this.b = table;
    }

    @Override
    public final void accept(final Object n) {
        // A non-ParseNode argument raises ClassCastException here, before any handler is called.
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                WorkbookTable.k(this.b, node);
                return;
            case 1:
                WorkbookTable.f(this.b, node);
                return;
            case 2:
                WorkbookTable.n(this.b, node);
                return;
            case 3:
                WorkbookTable.e(this.b, node);
                return;
            case 4:
                WorkbookTable.p(this.b, node);
                return;
            case 5:
                WorkbookTable.o(this.b, node);
                return;
            case 6:
                WorkbookTable.m(this.b, node);
                return;
            case 7:
                WorkbookTable.l(this.b, node);
                return;
            case 8:
                WorkbookTable.i(this.b, node);
                return;
            case 9:
                WorkbookTable.c(this.b, node);
                return;
            case 10:
                WorkbookTable.j(this.b, node);
                return;
            case 11:
                WorkbookTable.d(this.b, node);
                return;
            case 12:
                WorkbookTable.g(this.b, node);
                return;
            // Index 13 and any out-of-range value, such as 99, arrive here.
            default:
                WorkbookTable.h(this.b, node);
                return;
        }
    }
}
