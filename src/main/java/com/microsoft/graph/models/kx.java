/*
 * Forwards each parse node, together with the stored OfficeGraphInsights target, to one of three
 * static methods picked by the index given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class kx implements Consumer<ParseNode> {
    public final int a;

    public final OfficeGraphInsights b;

    public kx(OfficeGraphInsights target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls d and 1 calls e; 2 and every other value, negatives included, go to c
        // through the default.
        switch (this.a) {
            case 0:
                OfficeGraphInsights.d(this.b, value);
                break;
            case 1:
                OfficeGraphInsights.e(this.b, value);
                break;
            default:
                OfficeGraphInsights.c(this.b, value);
                break;
        }
    }
}
