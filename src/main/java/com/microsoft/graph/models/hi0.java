/*
 * Implements a raw Consumer that, on each accept, reads its two final fields, casts the argument
 * to ParseNode and passes the held
 * UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails plus that node to one of eight
 * static methods of the same class. The constructor fixes both the target object and the selector,
 * so a given instance always calls the same method on the same object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails deserializer chosen by the selector. */
public final class hi0 implements Consumer {
    /**
     * Chooses the static method in accept; values 0 to 6 map to h, i, g, c, f, e and d, and
     * everything else to j.
     */
    public final int selector;
    public final UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails details;

    /**
     * Stores both arguments as given without checking them; any int is accepted as the selector.
     */
    public hi0(UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, int i) {
        this.selector = i;
        this.details = userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.selector;
        UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails = this.details;
        // The cast happens before the switch, so a non-ParseNode argument throws
        // ClassCastException and no method is called; null passes the cast.
        ParseNode parseNode = (ParseNode) obj;
        switch (i) {
            case 0:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.h(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            case 1:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.i(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            case 2:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.g(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            case 3:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.c(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            case 4:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.f(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            case 5:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.e(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            case 6:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.d(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
            default:
                UserExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails.j(userExperienceAnalyticsAppHealthAppPerformanceByAppVersionDetails, parseNode);
                return;
        }
    }
}
