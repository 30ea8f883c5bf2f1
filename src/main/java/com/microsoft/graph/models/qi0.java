/*
 * Pairs one UserExperienceAnalyticsBaseline with a fixed index, so a single class serves as ten
 * ParseNode consumers. Each forwards the node and that baseline to one static method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qi0 implements Consumer<ParseNode> {
    /**
     * Every call passes this same object; apart from it, the consumer keeps only the index.
     */
    public final UserExperienceAnalyticsBaseline b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qi0(UserExperienceAnalyticsBaseline baseline, int caseIndex) {
        this.a = caseIndex;
        this.b = baseline;
    }

    @Override
    public final void accept(ParseNode value) {
        // For instance, index 3 calls l and index 8 calls c; 9 and any other unlisted int call e.
        switch (a) {
            case 0 -> UserExperienceAnalyticsBaseline.k(b, value);
            case 1 -> UserExperienceAnalyticsBaseline.g(b, value);
            case 2 -> UserExperienceAnalyticsBaseline.f(b, value);
            case 3 -> UserExperienceAnalyticsBaseline.l(b, value);
            case 4 -> UserExperienceAnalyticsBaseline.d(b, value);
            case 5 -> UserExperienceAnalyticsBaseline.i(b, value);
            case 6 -> UserExperienceAnalyticsBaseline.j(b, value);
            case 7 -> UserExperienceAnalyticsBaseline.h(b, value);
            case 8 -> UserExperienceAnalyticsBaseline.c(b, value);
            default -> UserExperienceAnalyticsBaseline.e(b, value);
        }
    }
}
