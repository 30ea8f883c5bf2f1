/*
 * Binds an EntitlementManagementSchedule to an index so accept can forward each node, together
 * with that schedule, to b, d, a or c on the same class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the EntitlementManagementSchedule deserializer selected by a.
public final class tl implements java.util.function.Consumer {
    public final EntitlementManagementSchedule b;
    public final int a;
    public tl(EntitlementManagementSchedule schedule, int index) {
        this.a = index;
        this.b = schedule;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 1 calls d and a of 2 calls a; 3 and any value outside 0 to 2 fall to the
        // default and call c.
        switch(a) {
            case 0:
                EntitlementManagementSchedule.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                EntitlementManagementSchedule.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                EntitlementManagementSchedule.a(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                EntitlementManagementSchedule.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
