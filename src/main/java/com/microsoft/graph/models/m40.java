/*
 * Sends a ParseNode together with the bound PublicErrorDetail to one of four static
 * PublicErrorDetail methods, chosen by a fixed selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m40 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final PublicErrorDetail b;

    public m40(final PublicErrorDetail target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // 0 calls b, 1 calls d and 2 calls a, while 3 or any other value calls c.
        switch (this.a) {
            case 0:
                PublicErrorDetail.b(this.b, n);
                break;
            case 1:
                PublicErrorDetail.d(this.b, n);
                break;
            case 2:
                PublicErrorDetail.a(this.b, n);
                break;
            default:
                PublicErrorDetail.c(this.b, n);
                break;
        }
    }
}
