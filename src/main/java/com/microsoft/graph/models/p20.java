/*
 * Wraps a PrinterBase instance as a Consumer of ParseNode; the index fixed at construction picks
 * one of nine static methods, each called with the instance and the accepted node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p20 implements Consumer<ParseNode> {
    public final PrinterBase b;
    public final int a;
    public p20(PrinterBase target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        // For example, index 3 calls k(b, n) and index 4 calls c(b, n).
        switch (this.a) {
            case 0 -> PrinterBase.f(b, n);
            case 1 -> PrinterBase.e(b, n);
            case 2 -> PrinterBase.j(b, n);
            case 3 -> PrinterBase.k(b, n);
            case 4 -> PrinterBase.c(b, n);
            case 5 -> PrinterBase.i(b, n);
            case 6 -> PrinterBase.h(b, n);
            case 7 -> PrinterBase.g(b, n);
            // Index 8 and every unlisted index reach d.
            default -> PrinterBase.d(b, n);
        }
    }
}
