/*
 * Keeps an IntegerRange and an index, and each accept call passes that range and the given node to
 * one of three static methods of IntegerRange chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the range's field deserializers, chosen by index.
public final class jp implements Consumer<ParseNode>
{
    public final int a;
    public final IntegerRange b;
    public jp(IntegerRange target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                IntegerRange.a(b, parseNode);
                break;
            case 1:
                IntegerRange.b(b, parseNode);
                break;
            // All indexes except 0 and 1 run c, including negatives.
            default:
                IntegerRange.c(b, parseNode);
        }
    }
}
