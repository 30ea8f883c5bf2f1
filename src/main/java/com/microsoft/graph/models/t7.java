/*
 * Holds a BookingsAvailability and a final case number, and each accept call casts its argument to
 * ParseNode and forwards it with that availability to static method a, c or b as the number
 * selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of BookingsAvailability, chosen by index. */
public final class t7
        implements Consumer {
    public final BookingsAvailability b;
    public final int a;

    public t7(final BookingsAvailability availability, final int caseIndex) {
        this.a = caseIndex;
        this.b = availability;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // 0 calls a and 1 calls c; 2 and any other value, including negatives, reach default and
        // call b, so the method order does not follow the case order.
        switch(this.a) {
            case 0:
                BookingsAvailability.a(this.b, (ParseNode) parameter);
                break;
            case 1:
                BookingsAvailability.c(this.b, (ParseNode) parameter);
                break;
            default:
                BookingsAvailability.b(this.b, (ParseNode) parameter);
        }
    }
}
