/*
 * Lets eleven static UserExperienceAnalyticsAppHealthDevicePerformance methods be used as
 * Consumers. An instance fixes the target object and a selector at construction; each accept call
 * casts its argument to a Kiota ParseNode and forwards target and node to the method that selector
 * names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mi0 implements Consumer<Object> {
    public final UserExperienceAnalyticsAppHealthDevicePerformance b;
    public final int a;
    /**
     * The target reference is stored as given, so the chosen method receives the caller's object
     * itself.
     */
    public mi0(final UserExperienceAnalyticsAppHealthDevicePerformance target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    /**
     * For selector 6, accept(node) runs k(target, node); selector 10, 11 or -3 runs h.
     */
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: UserExperienceAnalyticsAppHealthDevicePerformance.i(b, (ParseNode) n); break;
            case 1: UserExperienceAnalyticsAppHealthDevicePerformance.j(b, (ParseNode) n); break;
            case 2: UserExperienceAnalyticsAppHealthDevicePerformance.g(b, (ParseNode) n); break;
            case 3: UserExperienceAnalyticsAppHealthDevicePerformance.f(b, (ParseNode) n); break;
            case 4: UserExperienceAnalyticsAppHealthDevicePerformance.e(b, (ParseNode) n); break;
            case 5: UserExperienceAnalyticsAppHealthDevicePerformance.d(b, (ParseNode) n); break;
            case 6: UserExperienceAnalyticsAppHealthDevicePerformance.k(b, (ParseNode) n); break;
            case 7: UserExperienceAnalyticsAppHealthDevicePerformance.l(b, (ParseNode) n); break;
            case 8: UserExperienceAnalyticsAppHealthDevicePerformance.m(b, (ParseNode) n); break;
            case 9: UserExperienceAnalyticsAppHealthDevicePerformance.c(b, (ParseNode) n); break;
            default: UserExperienceAnalyticsAppHealthDevicePerformance.h(b, (ParseNode) n); break;
        }
    }
}
