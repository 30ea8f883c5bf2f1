/*
 * Passes a parse node and the held AttributeSet to static method c for code 0, and to d for any
 * other code.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x4 implements Consumer {
    public final AttributeSet target;
    public final int operation;
    public x4(AttributeSet target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: AttributeSet.c(target, node); break;
            // Nonzero codes, negatives included, all end here.
            default: AttributeSet.d(target, node); break;
        }
    }
}
