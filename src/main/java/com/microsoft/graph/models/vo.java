package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vo implements Consumer<ParseNode> {
    public final int a;
    public final Image b;
    public vo(Image model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Indexes 0 and 1 are explicit, and 2 or any other selector, negatives too, runs the
        // default call.
        switch (a) {
            case 0 -> Image.a(b, parseNode);
            case 1 -> Image.b(b, parseNode);
            default -> Image.c(b, parseNode);
        }
    }
}
