package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CanvasLayout's handlers, chosen by index.
 */
public final class b9 implements Consumer {
    public final int a;
    public final CanvasLayout b;

    public b9(final CanvasLayout layout, final int kind) {
        this.a = kind;
        this.b = layout;
    }

    @Override
    public final void accept(final Object pNode) {
        // Only index 0 reaches c. All other values reach d, so an unexpected index still calls a
        // handler.
        switch (a) {
            case 0: CanvasLayout.c(b, (ParseNode) pNode); break;
            default: CanvasLayout.d(b, (ParseNode) pNode); break;
        }
    }
}
