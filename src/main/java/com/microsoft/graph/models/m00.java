/*
 * Dispatches a ParseNode with its bound PersonType to one of three static PersonType methods,
 * according to the fixed selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m00 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final PersonType b;

    public m00(final PersonType target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // 0 reaches c and 1 reaches b, while 2 and every other integer fall through to a.
        switch (this.a) {
            case 0:
                PersonType.c(this.b, n);
                break;
            case 1:
                PersonType.b(this.b, n);
                break;
            default:
                PersonType.a(this.b, n);
                break;
        }
    }
}
