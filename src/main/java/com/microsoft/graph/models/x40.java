/*
 * Sends a parse node and the held RecommendedAction to one of four static methods on that type,
 * chosen by the stored operation code.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x40 implements Consumer {
    public final RecommendedAction target;
    public final int operation;
    public x40(RecommendedAction target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: RecommendedAction.b(target, node); break;
            case 1: RecommendedAction.d(target, node); break;
            case 2: RecommendedAction.a(target, node); break;
            // Code 3 and any value not listed above call c.
            default: RecommendedAction.c(target, node); break;
        }
    }
}
