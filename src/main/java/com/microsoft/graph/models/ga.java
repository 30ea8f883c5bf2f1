/*
 * Passes a parse node and the held ChatMessageReaction to one of six static ChatMessageReaction
 * methods chosen by the final index. Indices 0 to 4 call d, e, a, b and c, and any other index
 * calls f.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ga implements Consumer {

    public final ChatMessageReaction b;
    public final int a;

    public ga(ChatMessageReaction reaction, int index) {
        this.a = index;
        this.b = reaction;
    }

    @Override
    public final void accept(Object node) {
        // Example: an instance built with index 2 calls a on every accept, and one built with 7
        // falls to the default and calls f.
        switch (a) {
            case 0:
                ChatMessageReaction.d(b, (ParseNode) node);
                return;
            case 1:
                ChatMessageReaction.e(b, (ParseNode) node);
                return;
            case 2:
                ChatMessageReaction.a(b, (ParseNode) node);
                return;
            case 3:
                ChatMessageReaction.b(b, (ParseNode) node);
                return;
            case 4:
                ChatMessageReaction.c(b, (ParseNode) node);
                return;
            default:
                ChatMessageReaction.f(b, (ParseNode) node);
        }
    }
}
