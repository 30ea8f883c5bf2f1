/*
 * Wraps a WindowsMalwareOverview instance and a selector as a Consumer<ParseNode>, sending each
 * node and the stored model to one of ten static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vn0 implements Consumer<ParseNode> {
    public final int a;
    public final WindowsMalwareOverview b;
    /**
     * Neither argument is validated before being stored.
     */
    public vn0(WindowsMalwareOverview model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Selectors 0 to 8 pick distinct methods, for example 4 calls j; 9 and every other value
        // reach c.
        switch (a) {
            case 0 -> WindowsMalwareOverview.e(b, parseNode);
            case 1 -> WindowsMalwareOverview.f(b, parseNode);
            case 2 -> WindowsMalwareOverview.d(b, parseNode);
            case 3 -> WindowsMalwareOverview.g(b, parseNode);
            case 4 -> WindowsMalwareOverview.j(b, parseNode);
            case 5 -> WindowsMalwareOverview.h(b, parseNode);
            case 6 -> WindowsMalwareOverview.b(b, parseNode);
            case 7 -> WindowsMalwareOverview.i(b, parseNode);
            case 8 -> WindowsMalwareOverview.a(b, parseNode);
            default -> WindowsMalwareOverview.c(b, parseNode);
        }
    }
}
