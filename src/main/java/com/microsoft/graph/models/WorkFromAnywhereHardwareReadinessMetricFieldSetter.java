/*
 * Binds a UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric object to a field number
 * for use as a Consumer. The constructor stores both. Each accept casts the argument to a
 * ParseNode and calls one of eleven static methods of the metric class, passing the stored metric
 * and the node. The selector is final and read on every call, so one setter instance always
 * dispatches to the same method.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class WorkFromAnywhereHardwareReadinessMetricFieldSetter implements java.util.function.Consumer {
    /**
     * No range check is made here. A selector outside 0 to 9 is not an error and simply selects
     * the default branch in accept.
     */
    public WorkFromAnywhereHardwareReadinessMetricFieldSetter(final UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric targetObject, final int selectedField) {
        selector = selectedField;
        metric = targetObject;
    }
    public final int selector;
    public final UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric metric;
    /**
     * The cast throws ClassCastException when the argument is not a ParseNode. A null argument is
     * passed on as null.
     */
    @Override
    public final void accept(final Object value) {
        // Cases 0 to 9 each call a different method. Every other selector, such as 10, 25 or -1,
        // calls f.
        switch (selector) {
            case 0: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.j(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.g(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.e(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.h(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.i(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 5: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.m(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 6: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.l(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 7: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.d(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            // Case 8 calls c, while case 7 calls d, so the method order does not follow the
            // selector order alphabetically and must be checked case by case when editing.
            case 8: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.c(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 9: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.k(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: UserExperienceAnalyticsWorkFromAnywhereHardwareReadinessMetric.f(metric, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
