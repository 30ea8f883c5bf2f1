/*
 * Binds a UserExperienceAnalyticsDeviceStartupProcess and a selector. accept casts its argument to
 * ParseNode and passes both to one of five static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xi0 implements Consumer {

    /**
     * Values 0 to 3 have their own case. Other values reach the default.
     */
    public final int a;
    public final UserExperienceAnalyticsDeviceStartupProcess b;

    public xi0(UserExperienceAnalyticsDeviceStartupProcess target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 3 calls d, while 4 or any other unlisted value calls c.
        switch (a) {
            case 0:
                UserExperienceAnalyticsDeviceStartupProcess.e(b, (ParseNode) parseNode);
                return;
            case 1:
                UserExperienceAnalyticsDeviceStartupProcess.g(b, (ParseNode) parseNode);
                return;
            case 2:
                UserExperienceAnalyticsDeviceStartupProcess.f(b, (ParseNode) parseNode);
                return;
            case 3:
                UserExperienceAnalyticsDeviceStartupProcess.d(b, (ParseNode) parseNode);
                return;
            default:
                UserExperienceAnalyticsDeviceStartupProcess.c(b, (ParseNode) parseNode);
                return;
        }
    }

}
