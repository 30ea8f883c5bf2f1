/*
 * Sends a ParseNode to one of two static SingleServicePrincipal methods: index 0 picks c, and
 * every other index, such as 1 or -2, picks b. The bound instance is always passed first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class jb0 implements Consumer {
    public final int a;
    public final SingleServicePrincipal b;

    public jb0(SingleServicePrincipal singleServicePrincipal, int caseIndex) {
        this.a = caseIndex;
        this.b = singleServicePrincipal;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                SingleServicePrincipal.c(this.b, node);
                return;
            default:
                SingleServicePrincipal.b(this.b, node);
                return;
        }
    }
}
