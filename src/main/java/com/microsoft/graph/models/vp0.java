/*
 * Adapts a WorkbookSortField instance into a Consumer<ParseNode> that forwards each node, with the
 * model, to one of seven static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vp0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookSortField b;
    public vp0(WorkbookSortField model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Selector 2 calls g and selector 5 calls f; 6 or any unlisted value reaches c.
        switch (a) {
            case 0 -> WorkbookSortField.d(b, parseNode);
            case 1 -> WorkbookSortField.b(b, parseNode);
            case 2 -> WorkbookSortField.g(b, parseNode);
            case 3 -> WorkbookSortField.e(b, parseNode);
            case 4 -> WorkbookSortField.a(b, parseNode);
            case 5 -> WorkbookSortField.f(b, parseNode);
            default -> WorkbookSortField.c(b, parseNode);
        }
    }
}
