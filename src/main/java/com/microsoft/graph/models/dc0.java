/*
 * Binds a StaffAvailabilityItem to a fixed index, and accept forwards each ParseNode with that
 * object to one of three static StaffAvailabilityItem methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dc0 implements Consumer<ParseNode> {
    public final int a;
    public final StaffAvailabilityItem b;

    public dc0(final StaffAvailabilityItem target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls b and 1 calls a; every other value, 2 or beyond or negative, calls c.
        switch (a) {
        case 0:
            StaffAvailabilityItem.b(b, n);
            break;
        case 1:
            StaffAvailabilityItem.a(b, n);
            break;
        default:
            StaffAvailabilityItem.c(b, n);
            break;
        }
    }
}
