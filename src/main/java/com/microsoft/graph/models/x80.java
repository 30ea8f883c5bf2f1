/*
 * Forwards each accepted object, cast to ParseNode, together with a stored SecurityResource to one
 * of three static SecurityResource methods selected by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x80 implements Consumer {

    public final int a;
    public final SecurityResource b;

    public x80(SecurityResource target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 0 calls b and 1 calls c. Anything else calls a.
        switch (a) {
            case 0:
                SecurityResource.b(b, (ParseNode) parseNode);
                return;
            case 1:
                SecurityResource.c(b, (ParseNode) parseNode);
                return;
            default:
                SecurityResource.a(b, (ParseNode) parseNode);
                return;
        }
    }

}
