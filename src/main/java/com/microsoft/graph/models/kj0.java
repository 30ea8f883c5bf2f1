/*
 * Holds a fixed UserExperienceAnalyticsWorkFromAnywhereModelPerformance object and an index. Each
 * accept call casts the argument to a ParseNode and passes it, with that object, to one of nine
 * static methods of that class chosen by the index. Both fields are final, so the choice made at
 * construction holds for the life of the instance.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the UserExperienceAnalyticsWorkFromAnywhereModelPerformance field deserializer selected by index
public final class kj0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final UserExperienceAnalyticsWorkFromAnywhereModelPerformance b;
    
    public kj0(UserExperienceAnalyticsWorkFromAnywhereModelPerformance target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Indexes 0 to 7 map to g, d, c, i, k, f, j and e in that order, so index 3 calls i. A
        // non-ParseNode argument fails the cast with ClassCastException.
        switch(a) {
            case 0:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.g(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.i(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.k(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 5:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 6:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.j(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 7:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 8 ends here, and so does any other unmatched value, negatives included; all of
            // them call h.
            default:
                UserExperienceAnalyticsWorkFromAnywhereModelPerformance.h(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
