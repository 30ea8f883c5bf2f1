package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vh0 implements Consumer<ParseNode> {
    public final int a;
    public final UsageRightsIncluded b;
    public vh0(UsageRightsIncluded model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Indexes 0 and 1 are explicit, and 2 or any other value, negatives included, reaches the
        // default call.
        switch (a) {
            case 0 -> UsageRightsIncluded.d(b, parseNode);
            case 1 -> UsageRightsIncluded.e(b, parseNode);
            default -> UsageRightsIncluded.c(b, parseNode);
        }
    }
}
