/*
 * Wraps one EducationFeedbackResourceOutcome as a raw java.util.function.Consumer that calls one
 * of its two static methods with the node cast to Kiota's ParseNode.
 */
package com.microsoft.graph.models;

public final class uj implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.EducationFeedbackResourceOutcome b;

    public uj(final com.microsoft.graph.models.EducationFeedbackResourceOutcome theOutcome, final int theKind) {
        this.a = theKind;
        this.b = theOutcome;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Only 0 runs e; any other kind runs f.
        switch (a) {
            case 0:
                com.microsoft.graph.models.EducationFeedbackResourceOutcome.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.EducationFeedbackResourceOutcome.f(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
