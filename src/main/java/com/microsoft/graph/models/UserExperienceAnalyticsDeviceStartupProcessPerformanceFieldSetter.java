/*
 * Feeds one parse node into a UserExperienceAnalyticsDeviceStartupProcessPerformance through one
 * of six static methods. The constructor fixes both the target and the selector. Each accept call
 * casts its argument to ParseNode and forwards it with that target, so repeated calls always reach
 * the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of UserExperienceAnalyticsDeviceStartupProcessPerformance's field deserializers, chosen by index.
public final class UserExperienceAnalyticsDeviceStartupProcessPerformanceFieldSetter implements Consumer<Object> {
    /**
     * 0 through 4 have explicit branches; every other value takes the default method f.
     */
    public final int index;
    /**
     * Object handed to the selected method on each call; it is set once and never replaced.
     */
    public final UserExperienceAnalyticsDeviceStartupProcessPerformance target;

    public UserExperienceAnalyticsDeviceStartupProcessPerformanceFieldSetter(
            UserExperienceAnalyticsDeviceStartupProcessPerformance target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 2 calls UserExperienceAnalyticsDeviceStartupProcessPerformance.g(target,
        // node), and index 5 or 12 calls f.
        switch (index) {
            case 0 -> UserExperienceAnalyticsDeviceStartupProcessPerformance.d(target, (ParseNode) node);
            case 1 -> UserExperienceAnalyticsDeviceStartupProcessPerformance.h(target, (ParseNode) node);
            case 2 -> UserExperienceAnalyticsDeviceStartupProcessPerformance.g(target, (ParseNode) node);
            case 3 -> UserExperienceAnalyticsDeviceStartupProcessPerformance.e(target, (ParseNode) node);
            case 4 -> UserExperienceAnalyticsDeviceStartupProcessPerformance.c(target, (ParseNode) node);
            default -> UserExperienceAnalyticsDeviceStartupProcessPerformance.f(target, (ParseNode) node);
        }
    }
}
