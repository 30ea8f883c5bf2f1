package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vp implements Consumer<ParseNode> {
    public final int a;
    public final IosCustomConfiguration b;
    public vp(IosCustomConfiguration model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Indexes 0 and 1 are explicit, and 2 or every other value, negatives included, reaches
        // the default step.
        switch (a) {
            case 0 -> IosCustomConfiguration.o(b, parseNode);
            case 1 -> IosCustomConfiguration.n(b, parseNode);
            default -> IosCustomConfiguration.p(b, parseNode);
        }
    }
}
