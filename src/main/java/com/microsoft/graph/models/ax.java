/*
 * Binds a NumberColumn and an index into a Consumer of ParseNode whose accept passes both to one
 * of five static NumberColumn methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ax implements Consumer<ParseNode> {
    public final int a;
    public final NumberColumn b;

    public ax(NumberColumn column, int index) {
        this.a = index;
        this.b = column;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls b, 1 calls a, 2 calls e and 3 calls c, while every other index calls d.
        switch (a) {
            case 0 -> NumberColumn.b(b, value);
            case 1 -> NumberColumn.a(b, value);
            case 2 -> NumberColumn.e(b, value);
            case 3 -> NumberColumn.c(b, value);
            default -> NumberColumn.d(b, value);
        }
    }
}
