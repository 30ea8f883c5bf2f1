/*
 * Hands a ParseNode and the bound RubricQualityFeedbackModel to one of three static methods of
 * that class, chosen by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q70 implements Consumer {
    public final int a;
    public final RubricQualityFeedbackModel b;

    public q70(final RubricQualityFeedbackModel rubricQualityFeedbackModel, final int i) {
        this.a = i;
        this.b = rubricQualityFeedbackModel;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                RubricQualityFeedbackModel.a(this.b, parseNode);
                return;
            case 1:
                RubricQualityFeedbackModel.c(this.b, parseNode);
                return;
            // Index 0 calls a and 1 calls c; index 2 and every other value call b.
            default:
                RubricQualityFeedbackModel.b(this.b, parseNode);
                return;
        }
    }
}
