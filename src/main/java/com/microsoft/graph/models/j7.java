/*
 * Routes a ParseNode to one of eight static BookingCustomerInformation methods, always passing the
 * instance captured at construction as the first argument. The final index decides which method
 * runs, so the same object repeats one choice on each accept call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j7 implements Consumer {
    /**
     * Values 0 to 6 map one-to-one to cases; 7 and any other int reach the default.
     */
    public final int a;
    public final BookingCustomerInformation b;

    public j7(BookingCustomerInformation bookingCustomerInformation, int caseIndex) {
        this.a = caseIndex;
        this.b = bookingCustomerInformation;
    }

    @Override
    public final void accept(Object o) {
        // Raw Consumer input is cast here: a non-ParseNode throws ClassCastException, and null is
        // forwarded.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                BookingCustomerInformation.i(this.b, node);
                return;
            case 1:
                BookingCustomerInformation.b(this.b, node);
                return;
            case 2:
                BookingCustomerInformation.c(this.b, node);
                return;
            case 3:
                BookingCustomerInformation.f(this.b, node);
                return;
            case 4:
                BookingCustomerInformation.h(this.b, node);
                return;
            case 5:
                BookingCustomerInformation.g(this.b, node);
                return;
            case 6:
                BookingCustomerInformation.e(this.b, node);
                return;
            default:
                BookingCustomerInformation.d(this.b, node);
                return;
        }
    }
}
