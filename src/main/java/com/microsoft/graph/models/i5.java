/*
 * Wraps an AuthenticationAttributeCollectionInputConfiguration with an int selector as a
 * Consumer<ParseNode>. Each accept call forwards that configuration and the given node to exactly
 * one of eleven static helpers on the configuration's class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i5 implements Consumer<ParseNode> {
    /**
     * Final selector written once in the constructor; it fixes which helper every later accept
     * call uses.
     */
    public final int a;
    public final com.microsoft.graph.models.AuthenticationAttributeCollectionInputConfiguration b;
    public i5(com.microsoft.graph.models.AuthenticationAttributeCollectionInputConfiguration configuration, int selector) {
        this.a = selector;
        this.b = configuration;
    }
    @Override
    public final void accept(ParseNode n) {
        // Explicit cases run 0 to 9, and the helper names follow no order (0 runs f, 5 runs a), so
        // this table must be consulted to know the target.
        switch(this.a) {
            case 0:
                AuthenticationAttributeCollectionInputConfiguration.f(this.b, n);
            break;
            case 1:
                AuthenticationAttributeCollectionInputConfiguration.b(this.b, n);
            break;
            case 2:
                AuthenticationAttributeCollectionInputConfiguration.i(this.b, n);
            break;
            case 3:
                AuthenticationAttributeCollectionInputConfiguration.d(this.b, n);
            break;
            case 4:
                AuthenticationAttributeCollectionInputConfiguration.g(this.b, n);
            break;
            case 5:
                AuthenticationAttributeCollectionInputConfiguration.a(this.b, n);
            break;
            case 6:
                AuthenticationAttributeCollectionInputConfiguration.h(this.b, n);
            break;
            case 7:
                AuthenticationAttributeCollectionInputConfiguration.j(this.b, n);
            break;
            case 8:
                AuthenticationAttributeCollectionInputConfiguration.e(this.b, n);
            break;
            case 9:
                AuthenticationAttributeCollectionInputConfiguration.k(this.b, n);
            break;
            // Selector 10 and any value outside 0 to 9, for example 10 or -4, run c.
            default:
                AuthenticationAttributeCollectionInputConfiguration.c(this.b, n);
            break;
        }
    }
}
