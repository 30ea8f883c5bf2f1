/*
 * Couples a UserExperienceAnalyticsDeviceStartupHistory object with a fixed index so one Consumer
 * class can represent sixteen static handlers on that class. The constructor stores both values in
 * final fields, so a given instance always calls the same handler. When accept runs, it casts its
 * argument to a Kiota ParseNode, passes the node and the stored history object to the handler the
 * index selects, then returns.
 */
package com.microsoft.graph.models;

public final class wi0 implements java.util.function.Consumer<Object> {
    /**
     * Chooses the handler: 0 to 14 map to distinct methods, and every other value maps to h.
     */
    public final int a;
    public final UserExperienceAnalyticsDeviceStartupHistory b;

    public wi0(
            final UserExperienceAnalyticsDeviceStartupHistory history, final int index) {
        this.a = index;
        this.b = history;
    }

    @Override
    public final void accept(final Object n) {
        // Throws ClassCastException when the argument is not a ParseNode; a null argument is
        // passed on as null.
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                UserExperienceAnalyticsDeviceStartupHistory.e(this.b, node);
                return;
            case 1:
                UserExperienceAnalyticsDeviceStartupHistory.r(this.b, node);
                return;
            case 2:
                UserExperienceAnalyticsDeviceStartupHistory.k(this.b, node);
                return;
            case 3:
                UserExperienceAnalyticsDeviceStartupHistory.n(this.b, node);
                return;
            case 4:
                UserExperienceAnalyticsDeviceStartupHistory.f(this.b, node);
                return;
            case 5:
                UserExperienceAnalyticsDeviceStartupHistory.c(this.b, node);
                return;
            case 6:
                UserExperienceAnalyticsDeviceStartupHistory.p(this.b, node);
                return;
            case 7:
                UserExperienceAnalyticsDeviceStartupHistory.q(this.b, node);
                return;
            case 8:
                UserExperienceAnalyticsDeviceStartupHistory.l(this.b, node);
                return;
            case 9:
                UserExperienceAnalyticsDeviceStartupHistory.m(this.b, node);
                return;
            case 10:
                UserExperienceAnalyticsDeviceStartupHistory.d(this.b, node);
                return;
            case 11:
                UserExperienceAnalyticsDeviceStartupHistory.j(this.b, node);
                return;
            case 12:
                UserExperienceAnalyticsDeviceStartupHistory.g(this.b, node);
                return;
            case 13:
                UserExperienceAnalyticsDeviceStartupHistory.i(this.b, node);
                return;
            case 14:
                UserExperienceAnalyticsDeviceStartupHistory.o(this.b, node);
                return;
            // Reached for index 15 and for any value outside 0 to 14, including negatives.
            default:
                UserExperienceAnalyticsDeviceStartupHistory.h(this.b, node);
                return;
        }
    }
}
