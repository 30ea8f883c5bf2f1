/*
 * Binds a BookingReminder and a case index; each accept call hands the parse node and that object
 * to one static BookingReminder method chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the BookingReminder class.
 */
public final class n7 implements Consumer<ParseNode> {
    public final int a;
    public n7(final BookingReminder instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final BookingReminder b;
    @Override
    public final void accept(final ParseNode n) {
        // Here the index order matches the method names: 0, 1 and 2 call a, b and c, and any other
        // value, such as 3, calls d.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.BookingReminder.a(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.BookingReminder.b(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.BookingReminder.c(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.BookingReminder.d(b, n);
                break;
            }
        }
    }
}
