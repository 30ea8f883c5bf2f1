/*
 * Pairs an OnTokenIssuanceStartCustomExtensionHandler with an index, and accept passes the handler
 * and the node to one of two static methods of that type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ay implements Consumer<ParseNode> {
    public final int a;
    public final OnTokenIssuanceStartCustomExtensionHandler b;

    public ay(OnTokenIssuanceStartCustomExtensionHandler handler,
              int index) {
        this.a = index;
        this.b = handler;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only index 0 reaches b; index 1 and every other value, negative ones included, reach c.
        switch (a) {
            case 0 -> OnTokenIssuanceStartCustomExtensionHandler.b(b, value);
            default -> OnTokenIssuanceStartCustomExtensionHandler.c(b, value);
        }
    }
}
