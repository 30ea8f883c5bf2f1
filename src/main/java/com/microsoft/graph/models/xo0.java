package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the WorkbookChartGridlines field picked by the index a.
public final class xo0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookChartGridlines b;
    public xo0(WorkbookChartGridlines gridlines, int selector) {
        this.a = selector;
        this.b = gridlines;
    }
    @Override
    public final void accept(ParseNode value) {
        // Only 0 is matched and calls d; any other int, such as 1 or -5, calls c, so no selector
        // is invalid.
        switch (a) {
            case 0: WorkbookChartGridlines.d(b,value); break;
            default: WorkbookChartGridlines.c(b,value); break;
        }
    }
}
