/*
 * Routes each accepted node, with a stored EducationFeedbackOutcome, to EducationFeedbackOutcome.f
 * when the index is 0 and to e for any other index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the EducationFeedbackOutcome deserializer selected by a.
public final class tj implements java.util.function.Consumer {
    public final EducationFeedbackOutcome b;
    public final int a;
    public tj(EducationFeedbackOutcome outcome, int index) {
        // The index is not range-checked, so values such as 1 or -3 are accepted and select e.
        this.a = index;
        this.b = outcome;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        switch(a) {
            case 0:
                EducationFeedbackOutcome.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                EducationFeedbackOutcome.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
