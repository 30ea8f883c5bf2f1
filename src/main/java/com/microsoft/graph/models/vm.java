package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vm implements Consumer<ParseNode> {
    public final int a;
    public final FileAssessmentRequest b;
    public vm(FileAssessmentRequest model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Only 0 is matched, so 1 and any other selector, negative ones too, run the default step.
        switch (a) {
            case 0 -> FileAssessmentRequest.k(b, parseNode);
            default -> FileAssessmentRequest.l(b, parseNode);
        }
    }
}
