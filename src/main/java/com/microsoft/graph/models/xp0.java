/*
 * Feeds a parse node, with the fixed WorkbookTableColumn instance, to one of four static
 * WorkbookTableColumn methods selected by the int given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the WorkbookTableColumn field picked by the index a.
public final class xp0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookTableColumn b;
    public xp0(WorkbookTableColumn column, int selector) {
        this.a = selector;
        this.b = column;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: WorkbookTableColumn.e(b,value); break;
            case 1: WorkbookTableColumn.d(b,value); break;
            case 2: WorkbookTableColumn.c(b,value); break;
            // Selector 3 and any value outside 0 to 2 call f.
            default: WorkbookTableColumn.f(b,value); break;
        }
    }
}
