/*
 * Carries an EnumeratedDeviceRegistrationMembership and an index. accept casts its argument to a
 * ParseNode and calls one of two static methods on that class with the membership and the node.
 */
package com.microsoft.graph.models;

public final class wl implements java.util.function.Consumer<Object> {
    public final EnumeratedDeviceRegistrationMembership b;
    public final int a;

    public wl(
            final EnumeratedDeviceRegistrationMembership membership, final int index) {
        this.a = index;
        this.b = membership;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                EnumeratedDeviceRegistrationMembership.c(this.b, node);
                return;
            // Every index but 0 calls b, including negative values.
            default:
                EnumeratedDeviceRegistrationMembership.b(this.b, node);
                return;
        }
    }
}
