/*
 * Wraps a PrintTask and a selector so that accept, called with a ParseNode, forwards the node and
 * the task to one of four static PrintTask helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i20 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.PrintTask b;
    public i20(com.microsoft.graph.models.PrintTask task, int selector) {
        this.a = selector;
        this.b = task;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                PrintTask.f(this.b, n);
            break;
            case 1:
                PrintTask.e(this.b, n);
            break;
            case 2:
                PrintTask.d(this.b, n);
            break;
            // The default catches 3 and every other unlisted value, so 3 and -1 both run c.
            default:
                PrintTask.c(this.b, n);
            break;
        }
    }
}
