/*
 * Routes each ParseNode given to accept, together with the ConnectionInfo it holds, to one of two
 * static ConnectionInfo methods, with the choice fixed at construction by an int index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the ConnectionInfo field deserializer chosen by {@code a}.
 */
public final class fd implements Consumer<ParseNode> {
    public final ConnectionInfo b;
    public final int a;

    public fd(final ConnectionInfo connectionInfo, final int index) {
        this.a = index;
        this.b = connectionInfo;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Only 0 selects b; every other index, negative ones included, falls to a.
        switch (a) {
            case 0:
                ConnectionInfo.b(b, value);
                break;
            default:
                ConnectionInfo.a(b, value);
                break;
        }
    }

}
