/*
 * Routes a parse node to one of four static methods of WorkbookRangeBorder on the target stored at
 * construction. Index 0 calls c, 1 calls f and 2 calls d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qp0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookRangeBorder b;
    public qp0(final WorkbookRangeBorder target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                WorkbookRangeBorder.c(b, n);
                break;
            case 1:
                WorkbookRangeBorder.f(b, n);
                break;
            case 2:
                WorkbookRangeBorder.d(b, n);
                break;
            // Index 3, and any other value outside 0 to 2, reaches e.
            default:
                WorkbookRangeBorder.e(b, n);
                break;
        }
    }
}
