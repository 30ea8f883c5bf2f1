/*
 * Makes a ResourceVisualization usable as a Consumer<ParseNode>. The selector fixed at
 * construction picks which of nine static ResourceVisualization helpers receives the stored
 * visualization and each node given to accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i60 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.ResourceVisualization b;
    public i60(com.microsoft.graph.models.ResourceVisualization visualization, int selector) {
        this.a = selector;
        this.b = visualization;
    }
    /**
     * Runs exactly one helper per call. The stored visualization and the node are passed through
     * unchanged, and any exception from the helper reaches the caller.
     */
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                ResourceVisualization.b(this.b, n);
            break;
            case 1:
                ResourceVisualization.i(this.b, n);
            break;
            case 2:
                ResourceVisualization.c(this.b, n);
            break;
            case 3:
                ResourceVisualization.a(this.b, n);
            break;
            case 4:
                ResourceVisualization.d(this.b, n);
            break;
            case 5:
                ResourceVisualization.h(this.b, n);
            break;
            case 6:
                ResourceVisualization.g(this.b, n);
            break;
            case 7:
                ResourceVisualization.e(this.b, n);
            break;
            // Selector 8 and any value outside 0 to 7 run f, so 8 and -1 behave alike.
            default:
                ResourceVisualization.f(this.b, n);
            break;
        }
    }
}
