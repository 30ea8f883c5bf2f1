package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vq implements Consumer<ParseNode> {
    public final int a;
    public final IpNamedLocation b;
    public vq(IpNamedLocation model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Only 0 is matched, and every other selector, 1 included, takes the default branch.
        switch (a) {
            case 0 -> IpNamedLocation.g(b, parseNode);
            default -> IpNamedLocation.f(b, parseNode);
        }
    }
}
