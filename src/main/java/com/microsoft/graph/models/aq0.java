/*
 * Binds a WorkbookWorksheet to an index so that accept hands the worksheet and each ParseNode to
 * one of eight static WorkbookWorksheet methods chosen by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class aq0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookWorksheet b;

    public aq0(WorkbookWorksheet worksheet, int index) {
        this.a = index;
        this.b = worksheet;
    }

    @Override
    public final void accept(ParseNode value) {
        // Indices 0 to 6 select j, h, g, i, f, c and d in that order, while index 7 or any other
        // value, including a negative one, falls through to e.
        switch (a) {
            case 0 -> WorkbookWorksheet.j(b, value);
            case 1 -> WorkbookWorksheet.h(b, value);
            case 2 -> WorkbookWorksheet.g(b, value);
            case 3 -> WorkbookWorksheet.i(b, value);
            case 4 -> WorkbookWorksheet.f(b, value);
            case 5 -> WorkbookWorksheet.c(b, value);
            case 6 -> WorkbookWorksheet.d(b, value);
            default -> WorkbookWorksheet.e(b, value);
        }
    }
}
