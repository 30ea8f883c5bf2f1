/*
 * Pairs a WhoisContact with a slot set once; accept passes each ParseNode and the contact to the
 * one of seven static WhoisContact methods that slot picks.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WhoisContactFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final WhoisContact contact;

    public WhoisContactFieldConsumer(final WhoisContact contact, final int index) {
        this.index = index;
        this.contact = contact;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> WhoisContact.c(this.contact, n);
            case 1 -> WhoisContact.b(this.contact, n);
            case 2 -> WhoisContact.d(this.contact, n);
            case 3 -> WhoisContact.f(this.contact, n);
            case 4 -> WhoisContact.a(this.contact, n);
            case 5 -> WhoisContact.g(this.contact, n);
            // Slot 6 and any other unmatched value, negative or large, end at e.
            default -> WhoisContact.e(this.contact, n);
        }
    }
}
