/*
 * Pairs a ReferencedObject with a selector. As a Consumer<ParseNode>, it sends each node and that
 * object to one of three static ReferencedObject helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i50 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.ReferencedObject b;
    public i50(com.microsoft.graph.models.ReferencedObject object, int selector) {
        this.a = selector;
        this.b = object;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                ReferencedObject.b(this.b, n);
            break;
            case 1:
                ReferencedObject.c(this.b, n);
            break;
            // Selector 2 and every value other than 0 or 1 end up calling a.
            default:
                ReferencedObject.a(this.b, n);
            break;
        }
    }
}
