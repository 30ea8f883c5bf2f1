package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vf implements Consumer<ParseNode> {
    public final int a;
    public final Device b;
    public vf(Device model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Only indexes 0 to 3 have their own branch, so 4, 99 or -1 all reach the default call.
        switch (a) {
            case 0 -> Device.s(b, parseNode);
            case 1 -> Device.i(b, parseNode);
            case 2 -> Device.C(b, parseNode);
            case 3 -> Device.J(b, parseNode);
            default -> Device.F(b, parseNode);
        }
    }
}
