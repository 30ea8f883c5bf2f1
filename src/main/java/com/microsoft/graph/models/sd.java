/*
 * Wraps a Conversation and a selector as a Consumer of ParseNode; accept passes the Conversation
 * and the node to one of six static Conversation methods picked by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sd implements Consumer<ParseNode> {
    public final int a;
    /**
     * The shared target: every branch of accept receives this same Conversation.
     */
    public final Conversation b;

    public sd(final Conversation target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                Conversation.f(this.b, receiver);
                break;
            }
            case 1: {
                Conversation.g(this.b, receiver);
                break;
            }
            case 2: {
                Conversation.d(this.b, receiver);
                break;
            }
            case 3: {
                Conversation.e(this.b, receiver);
                break;
            }
            case 4: {
                Conversation.c(this.b, receiver);
                break;
            }
            // Values 0 to 4 go to f, g, d, e and c; 5 and every unmatched value go to h.
            default: {
                Conversation.h(this.b, receiver);
                break;
            }
        }
    }
}
