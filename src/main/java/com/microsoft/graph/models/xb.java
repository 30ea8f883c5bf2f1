/*
 * Sends a ParseNode and a stored ColumnDefinition to one of two static ColumnDefinition methods,
 * picked by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xb implements Consumer {

    public final int a;
    public final ColumnDefinition b;

    public xb(ColumnDefinition target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Only index 0 calls r. Every other value, 1 included, calls n.
        switch (a) {
            case 0:
                ColumnDefinition.r(b, (ParseNode) parseNode);
                return;
            default:
                ColumnDefinition.n(b, (ParseNode) parseNode);
                return;
        }
    }

}
