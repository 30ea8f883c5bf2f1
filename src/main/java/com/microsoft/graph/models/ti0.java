/*
 * Binds a UserExperienceAnalyticsCloudManagementDevicesSummary to an index so accept can forward
 * each node, together with that summary, to one of four static methods on its class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the UserExperienceAnalyticsCloudManagementDevicesSummary deserializer selected by a.
public final class ti0 implements java.util.function.Consumer {
    public final UserExperienceAnalyticsCloudManagementDevicesSummary b;
    public final int a;
    /**
     * Takes the target object first and the branch index second.
     */
    public ti0(UserExperienceAnalyticsCloudManagementDevicesSummary summary, int index) {
        this.a = index;
        this.b = summary;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 1 calls a and a of 2 calls b; a of 3, or any value outside 0 to 2, calls c
        // through the default.
        switch(a) {
            case 0:
                UserExperienceAnalyticsCloudManagementDevicesSummary.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                UserExperienceAnalyticsCloudManagementDevicesSummary.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                UserExperienceAnalyticsCloudManagementDevicesSummary.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                UserExperienceAnalyticsCloudManagementDevicesSummary.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
