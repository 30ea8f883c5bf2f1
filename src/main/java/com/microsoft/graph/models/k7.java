/*
 * Binds a BookingPageSettings to a selector as a Consumer<ParseNode>. accept passes the settings
 * object and the node to one of twelve static BookingPageSettings methods picked by a. Both fields
 * are final, so the target never changes after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k7 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final BookingPageSettings b;

    /**
     * No range check on selector; anything that is not 0 to 10 is routed to j by the default
     * branch.
     */
    public k7(BookingPageSettings settings, int selector) {
        this.a = selector;
        this.b = settings;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: BookingPageSettings.b(b, node); break;
            case 1: BookingPageSettings.i(b, node); break;
            case 2: BookingPageSettings.h(b, node); break;
            case 3: BookingPageSettings.g(b, node); break;
            case 4: BookingPageSettings.e(b, node); break;
            case 5: BookingPageSettings.c(b, node); break;
            case 6: BookingPageSettings.d(b, node); break;
            case 7: BookingPageSettings.k(b, node); break;
            case 8: BookingPageSettings.a(b, node); break;
            case 9: BookingPageSettings.l(b, node); break;
            case 10: BookingPageSettings.f(b, node); break;
            // For example, a selector of 11, 40 or -2 calls BookingPageSettings.j.
            default: BookingPageSettings.j(b, node); break;
        }
    }



}
