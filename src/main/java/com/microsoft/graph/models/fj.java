/*
 * Binds an EducationAiFeedbackAudienceEngagementSettings object to an index and forwards each
 * accepted ParseNode, with that object, to one of four static methods of the same class picked by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the EducationAiFeedbackAudienceEngagementSettings field deserializer chosen by {@code a}.
 */
public final class fj implements Consumer<ParseNode> {
    public final EducationAiFeedbackAudienceEngagementSettings b;
    public final int a;

    public fj(final EducationAiFeedbackAudienceEngagementSettings engagementSettings, final int index) {
        this.a = index;
        this.b = engagementSettings;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Cases do not follow method-name order: 1 calls c and 2 calls b, so any reordering must
        // keep each index paired with its method.
        switch (a) {
            case 0:
                EducationAiFeedbackAudienceEngagementSettings.a(b, value);
                break;
            case 1:
                EducationAiFeedbackAudienceEngagementSettings.c(b, value);
                break;
            case 2:
                EducationAiFeedbackAudienceEngagementSettings.b(b, value);
                break;
            // Index 3 and all unmatched values call d.
            default:
                EducationAiFeedbackAudienceEngagementSettings.d(b, value);
                break;
        }
    }

}
