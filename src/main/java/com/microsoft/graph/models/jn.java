/*
 * Holds a FilterOperatorSchema and an index, and on accept forwards that target with the incoming
 * node to one of three static methods of FilterOperatorSchema, fixed by the index at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the schema's field deserializers, chosen by index.
public final class jn implements Consumer<ParseNode>
{
    public final int a;
    public final FilterOperatorSchema b;
    public jn(FilterOperatorSchema target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                FilterOperatorSchema.c(b, parseNode);
                break;
            case 1:
                FilterOperatorSchema.d(b, parseNode);
                break;
            // Any index other than 0 and 1, negatives included, calls e; for example index 2 or -3
            // both run e.
            default:
                FilterOperatorSchema.e(b, parseNode);
        }
    }
}
