/*
 * Makes a PreAuthorizedApplication instance usable as a Consumer of ParseNode, the constructor's
 * index choosing which of three static methods gets the instance and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p10 implements Consumer<ParseNode> {
    public final PreAuthorizedApplication b;
    public final int a;
    public p10(PreAuthorizedApplication target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> PreAuthorizedApplication.b(b, n);
            case 1 -> PreAuthorizedApplication.a(b, n);
            // Indices other than 0 and 1 all call c.
            default -> PreAuthorizedApplication.c(b, n);
        }
    }
}
