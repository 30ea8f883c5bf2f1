/*
 * Keeps a UserExperienceAnalyticsAppHealthDevicePerformanceDetails target and a selector. Each
 * accept forwards the node, cast to ParseNode, to one of seven static methods on that class. Both
 * fields are final, so a given instance reaches the same method every time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class ni0 implements Consumer{
    public final int a;
    public final UserExperienceAnalyticsAppHealthDevicePerformanceDetails b;
    public ni0(final UserExperienceAnalyticsAppHealthDevicePerformanceDetails target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.f(b, (ParseNode) paramParseNode);
            case 1 -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.d(b, (ParseNode) paramParseNode);
            case 2 -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.g(b, (ParseNode) paramParseNode);
            case 3 -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.i(b, (ParseNode) paramParseNode);
            case 4 -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.e(b, (ParseNode) paramParseNode);
            case 5 -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.h(b, (ParseNode) paramParseNode);
            // Selector 6 lands here, as does any value outside 0 to 5. No index makes accept
            // throw; only a node that is not a ParseNode does.
            default -> UserExperienceAnalyticsAppHealthDevicePerformanceDetails.c(b, (ParseNode) paramParseNode);
        }
    }
}
