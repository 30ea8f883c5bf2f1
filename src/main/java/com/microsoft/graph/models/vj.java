package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vj implements Consumer<ParseNode> {
    public final int a;
    public final EducationGradingCategory b;
    public vj(EducationGradingCategory model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Only 0 is matched, so 1 and any other selector, negative ones included, take the default
        // step.
        switch (a) {
            case 0 -> EducationGradingCategory.c(b, parseNode);
            default -> EducationGradingCategory.d(b, parseNode);
        }
    }
}
