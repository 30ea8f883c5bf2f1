/*
 * Binds a TeamCreatedEventMessageDetail to an index so accept can route each node, together with
 * that detail, to one of four static methods on its class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the TeamCreatedEventMessageDetail deserializer selected by a.
public final class td0 implements java.util.function.Consumer {
    public final TeamCreatedEventMessageDetail b;
    public final int a;
    public td0(TeamCreatedEventMessageDetail detail, int index) {
        this.a = index;
        this.b = detail;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 2 reaches TeamCreatedEventMessageDetail.b; a of 3, or any value below 0 or
        // above 2, takes the default and calls c.
        switch(a) {
            case 0:
                TeamCreatedEventMessageDetail.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                TeamCreatedEventMessageDetail.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                TeamCreatedEventMessageDetail.b(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                TeamCreatedEventMessageDetail.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
