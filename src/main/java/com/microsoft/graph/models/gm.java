/*
 * Pairs an ExpirationPattern target with a case index, so that accept can pass the target and each
 * node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gm implements Consumer<ParseNode> {
    public final ExpirationPattern b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gm(final ExpirationPattern target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> ExpirationPattern.d(b, n);
            case 1 -> ExpirationPattern.b(b, n);
            case 2 -> ExpirationPattern.a(b, n);
            // With a = 3 or any value other than 0, 1 or 2, the call goes to c.
            default -> ExpirationPattern.c(b, n);
        } 
    }
}
