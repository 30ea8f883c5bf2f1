/*
 * Binds one UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion instance to a fixed field
 * number, so a parse node can later be routed through the plain Consumer interface. The
 * constructor fixes both values. Each accept call reads the number, casts its argument to a Kiota
 * ParseNode and calls one static method of the model class with the stored target and that node.
 * Nothing else is kept between calls, so repeated calls on one setter always pass the same target.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class AppHealthPerformanceByOSVersionFieldSetter implements java.util.function.Consumer {
    public AppHealthPerformanceByOSVersionFieldSetter(final UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion targetObject, final int selectedField) {
        selector = selectedField;
        version = targetObject;
    }
    public final int selector;
    public final UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion version;
    /**
     * Selectors 0 through 7 each name a method. Every other int reaches the default branch and
     * calls k, including negatives and anything from 8 up, so selector 8 and selector -3 behave
     * alike. A null argument passes the cast unchanged, while a non-ParseNode argument throws
     * ClassCastException before any method runs.
     */
    @Override
    public final void accept(final Object value) {
        switch (selector) {
            case 0: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.e(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.h(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.d(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.i(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.j(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 5: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.c(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 6: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.g(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 7: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.f(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: UserExperienceAnalyticsAppHealthAppPerformanceByOSVersion.k(version, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
