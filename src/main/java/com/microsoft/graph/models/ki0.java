/*
 * Forwards a parsed node, together with a fixed
 * UserExperienceAnalyticsAppHealthApplicationPerformance target, to one of nine static methods of
 * that class, chosen by an integer index. One instance per index is built and passed around as a
 * Consumer of ParseNode. Every accept call forwards the same target with the node it receives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for UserExperienceAnalyticsAppHealthApplicationPerformance; a selects which property is read.
public final class ki0 implements Consumer<ParseNode> {
    /**
     * Values 0 to 7 select a named case; any other int, such as 8 or -1, uses the default, which
     * calls k.
     */
    public final int a;
    public final UserExperienceAnalyticsAppHealthApplicationPerformance b;

    public ki0(
            final UserExperienceAnalyticsAppHealthApplicationPerformance target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 0 calls c, index 1 calls j and index 7 calls d. An index of 8 or more
        // reaches k.
        switch (this.a) {
            case 0:
                UserExperienceAnalyticsAppHealthApplicationPerformance.c(this.b, value);
                break;
            case 1:
                UserExperienceAnalyticsAppHealthApplicationPerformance.j(this.b, value);
                break;
            case 2:
                UserExperienceAnalyticsAppHealthApplicationPerformance.i(this.b, value);
                break;
            case 3:
                UserExperienceAnalyticsAppHealthApplicationPerformance.g(this.b, value);
                break;
            case 4:
                UserExperienceAnalyticsAppHealthApplicationPerformance.h(this.b, value);
                break;
            case 5:
                UserExperienceAnalyticsAppHealthApplicationPerformance.f(this.b, value);
                break;
            case 6:
                UserExperienceAnalyticsAppHealthApplicationPerformance.e(this.b, value);
                break;
            case 7:
                UserExperienceAnalyticsAppHealthApplicationPerformance.d(this.b, value);
                break;
            default:
                UserExperienceAnalyticsAppHealthApplicationPerformance.k(this.b, value);
                break;
        }
    }
}
