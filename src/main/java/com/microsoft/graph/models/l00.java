/*
 * Sends each parse node to one of four static PersonOrGroupColumn methods, chosen by the index
 * fixed at construction, together with the stored column.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l00 implements Consumer<ParseNode> {
    public final int a;

    public final PersonOrGroupColumn b;

    public l00(PersonOrGroupColumn target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // The case order is not alphabetical: 0 calls a, 1 calls d, 2 calls b, and 3 or any
        // unmatched value calls c.
        switch (this.a) {
            case 0:
                PersonOrGroupColumn.a(this.b, value);
                break;
            case 1:
                PersonOrGroupColumn.d(this.b, value);
                break;
            case 2:
                PersonOrGroupColumn.b(this.b, value);
                break;
            default:
                PersonOrGroupColumn.c(this.b, value);
                break;
        }
    }
}
