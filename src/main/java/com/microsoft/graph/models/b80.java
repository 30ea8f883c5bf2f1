package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ScopeBase's handlers, chosen by index.
 */
public final class b80 implements Consumer {
    public final int a;
    public final ScopeBase b;

    public b80(final ScopeBase base, final int kind) {
        this.a = kind;
        this.b = base;
    }

    @Override
    public final void accept(final Object pNode) {
        // There are two handlers: index 0 picks a, and every other index, negatives included,
        // picks b.
        switch (a) {
            case 0: ScopeBase.a(b, (ParseNode) pNode); break;
            default: ScopeBase.b(b, (ParseNode) pNode); break;
        }
    }
}
