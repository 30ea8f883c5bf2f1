/*
 * Wraps a MessageRuleActions instance as a Consumer of ParseNode whose constructor-given index
 * picks one of twelve static methods, each receiving the bound instance and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ov implements Consumer<ParseNode> {
    public final MessageRuleActions b;
    public final int a;
    public ov(MessageRuleActions target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        // Indices 0 through 10 map one to one to the listed methods, so index 2 calls h(b, n) and
        // index 6 calls a(b, n).
        switch (this.a) {
            case 0 -> MessageRuleActions.e(b, n);
            case 1 -> MessageRuleActions.b(b, n);
            case 2 -> MessageRuleActions.h(b, n);
            case 3 -> MessageRuleActions.j(b, n);
            case 4 -> MessageRuleActions.g(b, n);
            case 5 -> MessageRuleActions.l(b, n);
            case 6 -> MessageRuleActions.a(b, n);
            case 7 -> MessageRuleActions.f(b, n);
            case 8 -> MessageRuleActions.k(b, n);
            case 9 -> MessageRuleActions.i(b, n);
            case 10 -> MessageRuleActions.d(b, n);
            // Index 11 and any index outside 0 to 10 reach c.
            default -> MessageRuleActions.c(b, n);
        }
    }
}
