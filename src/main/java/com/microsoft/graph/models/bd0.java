/*
 * Keeps a SynchronizationLinkedObjects instance and a selector. accept forwards that instance and
 * the argument, cast to ParseNode, to one of four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SynchronizationLinkedObjects' handlers, chosen by index.
 */
public final class bd0 implements Consumer {
    public final int a;
    public final SynchronizationLinkedObjects b;

    public bd0(final SynchronizationLinkedObjects objects, final int kind) {
        this.a = kind;
        this.b = objects;
    }

    @Override
    public final void accept(final Object pNode) {
        // 0 goes to d, 1 to c, 2 to a, and 3 or any other value to b.
        switch (a) {
            case 0: SynchronizationLinkedObjects.d(b, (ParseNode) pNode); break;
            case 1: SynchronizationLinkedObjects.c(b, (ParseNode) pNode); break;
            case 2: SynchronizationLinkedObjects.a(b, (ParseNode) pNode); break;
            default: SynchronizationLinkedObjects.b(b, (ParseNode) pNode); break;
        }
    }
}
