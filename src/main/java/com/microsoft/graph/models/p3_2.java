/*
 * Binds an ApprovalStage instance and an index so each accepted ParseNode is sent, with the
 * instance, to one of seven static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p3_2 implements Consumer<ParseNode> {
    public final ApprovalStage b;
    public final int a;
    public p3_2(ApprovalStage target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        // For example, index 3 calls c(b, n) and index 5 calls i(b, n).
        switch (this.a) {
            case 0 -> ApprovalStage.h(b, n);
            case 1 -> ApprovalStage.e(b, n);
            case 2 -> ApprovalStage.f(b, n);
            case 3 -> ApprovalStage.c(b, n);
            case 4 -> ApprovalStage.d(b, n);
            case 5 -> ApprovalStage.i(b, n);
            // Index 6 and any unlisted index call g.
            default -> ApprovalStage.g(b, n);
        }
    }
}
