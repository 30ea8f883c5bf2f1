/*
 * Keeps a MessagePinnedEventMessageDetail and a case index, and forwards each parse node given to
 * accept, with that object, to the static method the index chooses.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the MessagePinnedEventMessageDetail class.
 */
public final class mv implements Consumer<ParseNode> {
    public final int a;
    public mv(final MessagePinnedEventMessageDetail instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final MessagePinnedEventMessageDetail b;
    @Override
    public final void accept(final ParseNode n) {
        // Only index 0 reaches c; all other values, including 1, go to b.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.MessagePinnedEventMessageDetail.c(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.MessagePinnedEventMessageDetail.b(b, n);
                break;
            }
        }
    }
}
