/*
 * Wraps a CustomSecurityAttributeDefinition and an int selector as a Consumer of ParseNode. Accept
 * passes the wrapped definition and the node to one of nine static methods of that class, chosen
 * by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class se implements Consumer<ParseNode> {
    /**
     * Immutable after construction, so an instance picks the same branch on every call.
     */
    public final int a;
    public final CustomSecurityAttributeDefinition b;

    public se(final CustomSecurityAttributeDefinition target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    /**
     * Does no work of its own; the chosen static method receives both the stored definition and
     * the node.
     */
    @Override
    public final void accept(final ParseNode receiver) {
        // Cases 0 to 7 map to f, j, c, e, k, i, h and d, so selector 4 calls k.
        switch (this.a) {
            case 0: {
                CustomSecurityAttributeDefinition.f(this.b, receiver);
                break;
            }
            case 1: {
                CustomSecurityAttributeDefinition.j(this.b, receiver);
                break;
            }
            case 2: {
                CustomSecurityAttributeDefinition.c(this.b, receiver);
                break;
            }
            case 3: {
                CustomSecurityAttributeDefinition.e(this.b, receiver);
                break;
            }
            case 4: {
                CustomSecurityAttributeDefinition.k(this.b, receiver);
                break;
            }
            case 5: {
                CustomSecurityAttributeDefinition.i(this.b, receiver);
                break;
            }
            case 6: {
                CustomSecurityAttributeDefinition.h(this.b, receiver);
                break;
            }
            case 7: {
                CustomSecurityAttributeDefinition.d(this.b, receiver);
                break;
            }
            // Selector 8 and any value outside 0 to 7 call g.
            default: {
                CustomSecurityAttributeDefinition.g(this.b, receiver);
                break;
            }
        }
    }
}
