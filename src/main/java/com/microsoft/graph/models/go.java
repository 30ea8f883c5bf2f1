/*
 * Wraps an IPv4Range target and an index as a Consumer<ParseNode>. Accept calls c for index 0 and
 * b for any other value, passing the target and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class go implements Consumer<ParseNode> {
    public final IPv4Range b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public go(final IPv4Range target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> IPv4Range.c(b, n);
            // Any nonzero index, such as 1 or -1, selects b.
            default -> IPv4Range.b(b, n);
        } 
    }
}
