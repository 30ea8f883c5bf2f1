/*
 * Adapts a PrintMargin to a raw Consumer, so a stored index picks which of five static PrintMargin
 * methods receives each ParseNode along with that margin.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c20 implements Consumer {

    public final int a;
    public final PrintMargin b;

    public c20(PrintMargin printMargin, int index) {
        this.a = index;
        this.b = printMargin;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Cases 0 to 3 reach b, d, a and c; an index of 4, or anything else outside 0 to 3, falls
        // to e.
        switch (a) {
            case 0:
                PrintMargin.b(this.b, (ParseNode)node);
                break;
            case 1:
                PrintMargin.d(this.b, (ParseNode)node);
                break;
            case 2:
                PrintMargin.a(this.b, (ParseNode)node);
                break;
            case 3:
                PrintMargin.c(this.b, (ParseNode)node);
                break;
            default:
                PrintMargin.e(this.b, (ParseNode)node);
                break;
        }
    }

}
