/*
 * Wraps a UserExperienceAnalyticsCloudIdentityDevicesSummary and a selector as a Consumer of
 * ParseNode that passes both to static method a or b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class si0 implements Consumer<ParseNode> {
    public final int a;
    public final UserExperienceAnalyticsCloudIdentityDevicesSummary b;

    public si0(final UserExperienceAnalyticsCloudIdentityDevicesSummary target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                UserExperienceAnalyticsCloudIdentityDevicesSummary.a(this.b, receiver);
                break;
            }
            // Only selector 0 reaches a; every other value, such as 1 or -3, reaches b.
            default: {
                UserExperienceAnalyticsCloudIdentityDevicesSummary.b(this.b, receiver);
                break;
            }
        }
    }
}
