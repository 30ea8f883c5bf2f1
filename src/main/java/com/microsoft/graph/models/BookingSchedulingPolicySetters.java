/*
 * Holds a BookingSchedulingPolicy and a case number, and on each accept call forwards that policy,
 * together with the incoming node cast to ParseNode, to one static method of
 * BookingSchedulingPolicy picked by the number. The number is set once in the constructor, so an
 * instance always takes the same branch. The numbers 0 to 7 have their own targets, and every
 * other value falls through to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the policy's field deserializers, chosen by caseSelector.
public final class BookingSchedulingPolicySetters
    implements
        Consumer {
    /**
     * This object is passed as the first argument on every branch. The field is final, so the
     * class never replaces it.
     */
    public final BookingSchedulingPolicy bookingSchedulingPolicy;
    public final int caseSelector;

    public BookingSchedulingPolicySetters(final BookingSchedulingPolicy bookingSchedulingPolicy,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.bookingSchedulingPolicy = bookingSchedulingPolicy;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: a selector of 3 calls g, while 8, 42 or -1 all reach the default and call c.
        switch (caseSelector) {
            case 0:
                BookingSchedulingPolicy.a(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 1:
                BookingSchedulingPolicy.d(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 2:
                BookingSchedulingPolicy.i(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 3:
                BookingSchedulingPolicy.g(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 4:
                BookingSchedulingPolicy.e(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 5:
                BookingSchedulingPolicy.h(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 6:
                BookingSchedulingPolicy.b(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            case 7:
                BookingSchedulingPolicy.f(bookingSchedulingPolicy, (ParseNode) parseNode);
                break;
            default:
                BookingSchedulingPolicy.c(bookingSchedulingPolicy, (ParseNode) parseNode);
        }
    }
}
