/*
 * Holds a ChatMessagePolicyViolation and an index fixed at construction, and accept forwards each
 * ParseNode with that object to one of six static ChatMessagePolicyViolation methods selected by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class da implements Consumer<ParseNode> {
    public final int a;
    public final ChatMessagePolicyViolation b;

    public da(final ChatMessagePolicyViolation target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 4 select d, a, e, f and b; any other index, for instance 5 or 100, ends in
        // c.
        switch (a) {
        case 0:
            ChatMessagePolicyViolation.d(b, n);
            break;
        case 1:
            ChatMessagePolicyViolation.a(b, n);
            break;
        case 2:
            ChatMessagePolicyViolation.e(b, n);
            break;
        case 3:
            ChatMessagePolicyViolation.f(b, n);
            break;
        case 4:
            ChatMessagePolicyViolation.b(b, n);
            break;
        default:
            ChatMessagePolicyViolation.c(b, n);
            break;
        }
    }
}
