/*
 * Keeps a PrinterShare and a case index. On accept, it passes that share and the argument, cast to
 * ParseNode, to whichever of six static PrinterShare helpers the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class v20 implements Consumer {
    public final PrinterShare b;
    public final int a;
    public v20(final PrinterShare share, final int caseIndex) {
        this.a = caseIndex;
        this.b = share;
    }
    @Override
    public final void accept(final Object n) {
        // Index 3 calls l; index 5 and all values the listed cases miss call p. A null argument
        // passes the cast and reaches the helper unchanged.
        switch (a) {
            case 0:
                PrinterShare.n(b, (ParseNode) n);
                break;
            case 1:
                PrinterShare.m(b, (ParseNode) n);
                break;
            case 2:
                PrinterShare.q(b, (ParseNode) n);
                break;
            case 3:
                PrinterShare.l(b, (ParseNode) n);
                break;
            case 4:
                PrinterShare.o(b, (ParseNode) n);
                break;
            default:
                PrinterShare.p(b, (ParseNode) n);
        }
    }
}
