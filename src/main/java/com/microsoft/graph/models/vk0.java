package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vk0 implements Consumer<ParseNode> {
    public final int a;
    public final VirtualEventSettings b;
    public vk0(VirtualEventSettings model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Only 0 is matched, and every other selector, 1 included, reaches the default step.
        switch (a) {
            case 0 -> VirtualEventSettings.a(b, parseNode);
            default -> VirtualEventSettings.b(b, parseNode);
        }
    }
}
