/*
 * Adapts a ResourceAccess to a raw Consumer. Accept sends each ParseNode, with the stored
 * instance, to static b for index 0, a for 1 and c for any other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c60 implements Consumer {

    public final int a;
    public final ResourceAccess b;

    /**
     * The index comes second in the parameter list but is assigned first; the order of the two
     * assignments has no effect.
     */
    public c60(ResourceAccess resourceAccess, int index) {
        this.a = index;
        this.b = resourceAccess;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ResourceAccess.b(this.b, (ParseNode)node);
                break;
            case 1:
                ResourceAccess.a(this.b, (ParseNode)node);
                break;
            default:
                ResourceAccess.c(this.b, (ParseNode)node);
                break;
        }
    }

}
