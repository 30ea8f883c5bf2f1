/*
 * Binds an AuditActivityInitiator and an integer selector at construction, then on each accept
 * passes that instance and the argument, cast to ParseNode, to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of AuditActivityInitiator's handlers, chosen by index.
 */
public final class b5 implements Consumer {
    public final int a;
    public final AuditActivityInitiator b;

    public b5(final AuditActivityInitiator initiator, final int kind) {
        this.a = kind;
        this.b = initiator;
    }

    @Override
    public final void accept(final Object pNode) {
        // Selector 0 calls b, 1 calls a, and every other value, negatives included, falls to c.
        switch (a) {
            case 0: AuditActivityInitiator.b(b, (ParseNode) pNode); break;
            case 1: AuditActivityInitiator.a(b, (ParseNode) pNode); break;
            default: AuditActivityInitiator.c(b, (ParseNode) pNode); break;
        }
    }
}
