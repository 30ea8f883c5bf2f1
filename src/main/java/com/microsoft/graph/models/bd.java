/*
 * Binds a ConditionalAccessUsers instance and a selector in the constructor. Each accept then
 * calls one of nine static ConditionalAccessUsers methods with that instance and the argument cast
 * to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ConditionalAccessUsers' handlers, chosen by index.
 */
public final class bd implements Consumer {
    /**
     * Chooses the branch in accept: 0 to 7 are explicit, and every other value goes to h.
     */
    public final int a;
    public final ConditionalAccessUsers b;

    public bd(final ConditionalAccessUsers users, final int kind) {
        this.a = kind;
        this.b = users;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: ConditionalAccessUsers.b(b, (ParseNode) pNode); break;
            case 1: ConditionalAccessUsers.e(b, (ParseNode) pNode); break;
            case 2: ConditionalAccessUsers.g(b, (ParseNode) pNode); break;
            case 3: ConditionalAccessUsers.i(b, (ParseNode) pNode); break;
            case 4: ConditionalAccessUsers.d(b, (ParseNode) pNode); break;
            case 5: ConditionalAccessUsers.c(b, (ParseNode) pNode); break;
            case 6: ConditionalAccessUsers.f(b, (ParseNode) pNode); break;
            // Selector 7 reaches a, the last explicit case before the default.
            case 7: ConditionalAccessUsers.a(b, (ParseNode) pNode); break;
            default: ConditionalAccessUsers.h(b, (ParseNode) pNode); break;
        }
    }
}
