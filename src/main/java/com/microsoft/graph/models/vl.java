package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vl implements Consumer<ParseNode> {
    public final int a;
    public final Entity b;
    public vl(Entity model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Index 0 picks one step, and any other value, 1 or -1 alike, takes the default.
        switch (a) {
            case 0 -> Entity.a(b, parseNode);
            default -> Entity.b(b, parseNode);
        }
    }
}
