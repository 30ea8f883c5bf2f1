/*
 * Routes a parse node to one of three static methods of WorkbookChartAxes on the target fixed at
 * construction. Index 0 calls e, 1 calls d, and any other value, such as 2 or -3, falls through to
 * c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qo0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookChartAxes b;
    public qo0(final WorkbookChartAxes target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                WorkbookChartAxes.e(b, n);
                break;
            case 1:
                WorkbookChartAxes.d(b, n);
                break;
            default:
                WorkbookChartAxes.c(b, n);
                break;
        }
    }
}
