package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vg0 implements Consumer<ParseNode> {
    public final int a;
    public final UnifiedRole b;
    public vg0(UnifiedRole model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Only 0 is matched, and every other selector, 1 included, takes the default branch.
        switch (a) {
            case 0 -> UnifiedRole.a(b, parseNode);
            default -> UnifiedRole.b(b, parseNode);
        }
    }
}
