/*
 * Turns an OnenoteEntityHierarchyModel and an int selector into a Consumer<ParseNode>. On every
 * call, accept reads the selector and passes the stored model and the incoming node to one of four
 * static helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class hy implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.OnenoteEntityHierarchyModel b;
    public hy(com.microsoft.graph.models.OnenoteEntityHierarchyModel model, int selector) {
        this.a = selector;
        this.b = model;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                OnenoteEntityHierarchyModel.f(this.b, n);
            break;
            case 1:
                OnenoteEntityHierarchyModel.e(this.b, n);
            break;
            case 2:
                OnenoteEntityHierarchyModel.h(this.b, n);
            break;
            // The default covers 3 and every unlisted int, so -1 and 3 both end in g.
            default:
                OnenoteEntityHierarchyModel.g(this.b, n);
            break;
        }
    }
}
