package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vf0 implements Consumer<ParseNode> {
    public final int a;
    public final TimeCardEntry b;
    public vf0(TimeCardEntry model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Indexes 0 to 2 are explicit, and any other value, such as 3 or -5, runs the default
        // step.
        switch (a) {
            case 0 -> TimeCardEntry.d(b, parseNode);
            case 1 -> TimeCardEntry.b(b, parseNode);
            case 2 -> TimeCardEntry.c(b, parseNode);
            default -> TimeCardEntry.a(b, parseNode);
        }
    }
}
