/*
 * Binds an EndUserNotification target and a case index into a Consumer<ParseNode>. Each accept
 * call passes the stored target and the incoming node to one of eleven static methods of that
 * class, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gl implements Consumer<ParseNode> {
    public final EndUserNotification b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    /**
     * The target reference is kept rather than copied, so every instance built with it passes that
     * same object.
     */
    public gl(final EndUserNotification target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> EndUserNotification.g(b, n);
            case 1 -> EndUserNotification.h(b, n);
            case 2 -> EndUserNotification.d(b, n);
            case 3 -> EndUserNotification.f(b, n);
            case 4 -> EndUserNotification.i(b, n);
            case 5 -> EndUserNotification.e(b, n);
            case 6 -> EndUserNotification.c(b, n);
            case 7 -> EndUserNotification.m(b, n);
            case 8 -> EndUserNotification.k(b, n);
            case 9 -> EndUserNotification.l(b, n);
            // Indices 0 to 9 each have their own call; index 10 or any other value reaches j.
            default -> EndUserNotification.j(b, n);
        } 
    }
}
