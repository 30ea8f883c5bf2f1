/*
 * Routes a ParseNode with the bound PrintUsage to one of eleven static PrintUsage methods. The
 * selector passed to the constructor decides the branch once and for all, since both fields are
 * final, and each accept call runs exactly one method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m20 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    /**
     * Shared target, handed as the first argument to every branch.
     */
    public final PrintUsage b;

    public m20(final PrintUsage target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selector 4 calls f and 9 calls j, while 10 and any value outside 0 to 9 call l.
        switch (this.a) {
            case 0:
                PrintUsage.c(this.b, n);
                break;
            case 1:
                PrintUsage.m(this.b, n);
                break;
            case 2:
                PrintUsage.g(this.b, n);
                break;
            case 3:
                PrintUsage.k(this.b, n);
                break;
            case 4:
                PrintUsage.f(this.b, n);
                break;
            case 5:
                PrintUsage.d(this.b, n);
                break;
            case 6:
                PrintUsage.e(this.b, n);
                break;
            case 7:
                PrintUsage.i(this.b, n);
                break;
            case 8:
                PrintUsage.h(this.b, n);
                break;
            case 9:
                PrintUsage.j(this.b, n);
                break;
            default:
                PrintUsage.l(this.b, n);
                break;
        }
    }
}
