/*
 * Consumer that routes each ParseNode to one of four static ChatMessagePolicyViolationPolicyTip
 * methods, passing the tip captured at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class fa implements Consumer {
    public final ChatMessagePolicyViolationPolicyTip b;
    public final int a;

    public fa(final ChatMessagePolicyViolationPolicyTip tip, final int index) {
        this.a = index;
        this.b = tip;
    }

    @Override
    public final void accept(final Object o) {
        // Selection depends only on the index: 0 goes to c, 1 to d, 2 to b, and every other value,
        // for example 3 or 100, to a.
        switch (a) {
            case 0:
                ChatMessagePolicyViolationPolicyTip.c(b, (ParseNode) o);
                return;
            case 1:
                ChatMessagePolicyViolationPolicyTip.d(b, (ParseNode) o);
                return;
            case 2:
                ChatMessagePolicyViolationPolicyTip.b(b, (ParseNode) o);
                return;
            default:
                ChatMessagePolicyViolationPolicyTip.a(b, (ParseNode) o);
                return;
        }
    }
}
