/*
 * Wraps a TimeZoneInformation target and a case index as a Consumer<ParseNode> whose accept passes
 * the target and the node to one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gg0 implements Consumer<ParseNode> {
    public final TimeZoneInformation b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gg0(final TimeZoneInformation target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> TimeZoneInformation.a(b, n);
            case 1 -> TimeZoneInformation.b(b, n);
            // Index 2 and any value other than 0 or 1 reach c.
            default -> TimeZoneInformation.c(b, n);
        } 
    }
}
