/*
 * Calls one of eleven static methods of BookingStaffMember with the bound staff member and the
 * incoming ParseNode, selecting the method by the index given at construction. Both fields are
 * final, so an instance keeps one target object and one index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q7 implements Consumer {
    public final int a;
    public final BookingStaffMember b;

    public q7(final BookingStaffMember bookingStaffMember, final int i) {
        this.a = i;
        this.b = bookingStaffMember;
    }

    @Override
    public final void accept(final Object value) {
        // Fails with ClassCastException if anything other than a ParseNode is passed.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                BookingStaffMember.m(this.b, parseNode);
                return;
            case 1:
                BookingStaffMember.d(this.b, parseNode);
                return;
            case 2:
                BookingStaffMember.h(this.b, parseNode);
                return;
            case 3:
                BookingStaffMember.k(this.b, parseNode);
                return;
            case 4:
                BookingStaffMember.i(this.b, parseNode);
                return;
            // Example: index 5 calls l here and returns at once.
            case 5:
                BookingStaffMember.l(this.b, parseNode);
                return;
            case 6:
                BookingStaffMember.c(this.b, parseNode);
                return;
            case 7:
                BookingStaffMember.j(this.b, parseNode);
                return;
            case 8:
                BookingStaffMember.f(this.b, parseNode);
                return;
            case 9:
                BookingStaffMember.e(this.b, parseNode);
                return;
            // Index 10 and all values outside 0 to 9 call g.
            default:
                BookingStaffMember.g(this.b, parseNode);
                return;
        }
    }
}
