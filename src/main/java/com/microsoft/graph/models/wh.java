/*
 * Binds a DeviceRegistrationPolicy to an index so one Consumer class can stand for seven static
 * handlers on that class. accept casts its argument to a Kiota ParseNode and hands the node and
 * the policy to the handler the index picks.
 */
package com.microsoft.graph.models;

public final class wh implements java.util.function.Consumer<Object> {
    public final int a;
    public final DeviceRegistrationPolicy b;

    public wh(final DeviceRegistrationPolicy policy, final int index) {
        this.a = index;
        this.b = policy;
    }

    @Override
    public final void accept(final Object n) {
        // A non-ParseNode argument throws ClassCastException here, and a null argument passes
        // through the cast unchanged.
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                DeviceRegistrationPolicy.i(this.b, node);
                return;
            case 1:
                DeviceRegistrationPolicy.g(this.b, node);
                return;
            case 2:
                DeviceRegistrationPolicy.f(this.b, node);
                return;
            case 3:
                DeviceRegistrationPolicy.c(this.b, node);
                return;
            case 4:
                DeviceRegistrationPolicy.h(this.b, node);
                return;
            case 5:
                DeviceRegistrationPolicy.d(this.b, node);
                return;
            // Any index outside 0 to 5, for example 6 or -1, lands here.
            default:
                DeviceRegistrationPolicy.e(this.b, node);
                return;
        }
    }
}
