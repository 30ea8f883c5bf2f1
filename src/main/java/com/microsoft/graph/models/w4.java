/*
 * Forwards each accepted ParseNode, with a stored AttributeRuleMembers instance, to static method
 * b when the selector is 0, and otherwise to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w4 implements Consumer {
    public final int a;
    public final AttributeRuleMembers b;
    public w4(final AttributeRuleMembers AttributeRuleMembers, final int i) {
        a = i;
        b = AttributeRuleMembers;
    }
    @Override
    public final void accept(final Object t) {
        // Any nonzero selector, such as 1 or -1, calls c.
        if (a != 0) {
            AttributeRuleMembers.c(b, (ParseNode)t);
        }
        else AttributeRuleMembers.b(b, (ParseNode)t);
    }
}
