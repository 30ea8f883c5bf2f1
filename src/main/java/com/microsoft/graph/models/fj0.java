/*
 * Passes each accepted ParseNode, together with the held
 * UserExperienceAnalyticsWindows10DevicesSummary, to static method a for index 0 or to b for any
 * other index, with both fields fixed by the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the UserExperienceAnalyticsWindows10DevicesSummary field deserializer chosen by {@code a}.
 */
public final class fj0 implements Consumer<ParseNode> {
    public final UserExperienceAnalyticsWindows10DevicesSummary b;
    public final int a;

    public fj0(final UserExperienceAnalyticsWindows10DevicesSummary devicesSummary, final int index) {
        this.a = index;
        this.b = devicesSummary;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                UserExperienceAnalyticsWindows10DevicesSummary.a(b, value);
                break;
            // Every nonzero index, such as 1 or 2, lands here.
            default:
                UserExperienceAnalyticsWindows10DevicesSummary.b(b, value);
                break;
        }
    }

}
