/*
 * Couples a PrintJobStatus with an index, and accept routes the status and each ParseNode to one
 * of five static PrintJobStatus methods chosen by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b20 implements Consumer<ParseNode> {
    public final int a;
    public final PrintJobStatus b;

    public b20(PrintJobStatus status, int index) {
        this.a = index;
        this.b = status;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls a, 1 calls e, 2 calls b and 3 calls d, while 4 or any other index calls c.
        switch (a) {
            case 0 -> PrintJobStatus.a(b, value);
            case 1 -> PrintJobStatus.e(b, value);
            case 2 -> PrintJobStatus.b(b, value);
            case 3 -> PrintJobStatus.d(b, value);
            default -> PrintJobStatus.c(b, value);
        }
    }
}
