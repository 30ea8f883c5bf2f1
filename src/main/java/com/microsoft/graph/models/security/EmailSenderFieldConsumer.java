/*
 * Pairs an EmailSender with a slot number and, on each accept, calls the static EmailSender method
 * that slot selects with the sender and the node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class EmailSenderFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final EmailSender sender;

    public EmailSenderFieldConsumer(final EmailSender sender, final int index) {
        this.index = index;
        this.sender = sender;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> EmailSender.a(this.sender, n);
            case 1 -> EmailSender.b(this.sender, n);
            case 2 -> EmailSender.c(this.sender, n);
            // Slots 0 to 2 are explicit; 3 and any other int end here, so the switch never throws.
            default -> EmailSender.d(this.sender, n);
        }
    }
}
