/*
 * Wraps an OutlookCategory with an index; accept sends the stored category and the incoming node
 * to one of two static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the category's field deserializers, chosen by index.
public final class jz implements Consumer<ParseNode>
{
    public final int a;
    public final OutlookCategory b;
    public jz(OutlookCategory target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                OutlookCategory.d(b, parseNode);
                break;
            // Only index 0 selects d; any other value, such as 1 or -2, runs c.
            default:
                OutlookCategory.c(b, parseNode);
        }
    }
}
