/*
 * Binds one UserExperienceAnalyticsDevicePerformance to a kind number so that any of twenty static
 * methods of that class can be supplied as a raw java.util.function.Consumer. The kind is chosen
 * once in the constructor. Each accept call casts its argument to Kiota's ParseNode and passes it
 * with the stored object to the selected method. Several instances may share the same object, each
 * with a different kind.
 */
package com.microsoft.graph.models;

public final class ui0 implements java.util.function.Consumer {
    /**
     * Final selector. 0 to 18 match explicit cases, and any other value, negative or above 18,
     * reaches the default and calls t.
     */
    public final int a;
    public final com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance b;

    /**
     * The kind is stored without a range check, so an unexpected value is not an error here and
     * simply behaves as the default later.
     */
    public ui0(final com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance thePerformance, final int theKind) {
        this.a = theKind;
        this.b = thePerformance;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Mapping: 0 g, 1 i, 2 r, 3 o, 4 l, 5 e, 6 v, 7 q, 8 m, 9 u, 10 f, 11 n, 12 j, 13 s, 14 h,
        // 15 p, 16 c, 17 d, 18 k, otherwise t. Example: kind 9 calls u. A new case must use an
        // unused number and go before default, or its kind silently runs t.
        switch (a) {
            case 0:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.g(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.i(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.r(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.o(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 4:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.l(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 5:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 6:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.v(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 7:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.q(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 8:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.m(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 9:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.u(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 10:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.f(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 11:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.n(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 12:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.j(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 13:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.s(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 14:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.h(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 15:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.p(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 16:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 17:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 18:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.k(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            // Catches every kind not listed above, so accept never fails on the selector itself.
            default:
                com.microsoft.graph.models.UserExperienceAnalyticsDevicePerformance.t(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
