/*
 * Wraps a PayloadDetail and an index as a Consumer of ParseNode, and accept forwards both to one
 * of four static PayloadDetail methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b00 implements Consumer<ParseNode> {
    public final int a;
    public final PayloadDetail b;

    public b00(PayloadDetail detail, int index) {
        this.a = index;
        this.b = detail;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls b, 1 calls d and 2 calls c, while every other index calls a.
        switch (a) {
            case 0 -> PayloadDetail.b(b, value);
            case 1 -> PayloadDetail.d(b, value);
            case 2 -> PayloadDetail.c(b, value);
            default -> PayloadDetail.a(b, value);
        }
    }
}
