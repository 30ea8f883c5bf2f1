/*
 * Holds a WorkbookChartFont and an index. accept casts the argument to a ParseNode and passes the
 * node and the font to one of six static WorkbookChartFont methods picked by the index.
 */
package com.microsoft.graph.models;

public final class wo0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final WorkbookChartFont b;

    public wo0(final WorkbookChartFont font, final int index) {
        this.a = index;
        this.b = font;
    }

    @Override
    public final void accept(final Object n) {
        // Throws ClassCastException if the argument is not a ParseNode.
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                WorkbookChartFont.d(this.b, node);
                return;
            case 1:
                WorkbookChartFont.h(this.b, node);
                return;
            case 2:
                WorkbookChartFont.g(this.b, node);
                return;
            case 3:
                WorkbookChartFont.f(this.b, node);
                return;
            case 4:
                WorkbookChartFont.c(this.b, node);
                return;
            // Index 5 or any value outside 0 to 4 calls e.
            default:
                WorkbookChartFont.e(this.b, node);
                return;
        }
    }
}
