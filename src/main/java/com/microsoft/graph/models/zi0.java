/*
 * Holds a UserExperienceAnalyticsInsight and a selector, and exposes them as a Consumer. Each
 * accept call casts its argument to ParseNode and forwards it, with the held instance, to one of
 * five static methods chosen by the selector.
 */
package com.microsoft.graph.models;

// Reads the UserExperienceAnalyticsInsight property chosen by the index.
final public class zi0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.UserExperienceAnalyticsInsight b;
    public zi0(com.microsoft.graph.models.UserExperienceAnalyticsInsight _u, int selector) {
         this.a = selector;
        this.b = _u;
    }
    @Override
    public final void accept(Object n) {
        // Worked mapping: selector 0 calls d, while 1, 2 and 3 call a, b and c.
        switch (a) {
            case   0 : com.microsoft.graph.models.UserExperienceAnalyticsInsight.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.UserExperienceAnalyticsInsight.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.UserExperienceAnalyticsInsight.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.UserExperienceAnalyticsInsight.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Any selector outside 0 to 3, such as 4 or -1, calls e.
            default : com.microsoft.graph.models.UserExperienceAnalyticsInsight.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
