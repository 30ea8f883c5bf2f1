/*
 * Routes a ParseNode to one of nine static methods of ItemReference, applied to the fixed target.
 * The selector stays fixed for the life of the instance, so each accept call made on it reaches
 * the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dr implements Consumer {
    public final int a;
    public final ItemReference b;
    public dr(ItemReference target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // The case labels and method letters do not line up: for example, selector 3 calls b and
        // selector 5 calls a.
        switch (a) {
            case 0:
                ItemReference.d(b, (ParseNode) n);
                break;
            case 1:
                ItemReference.e(b, (ParseNode) n);
                break;
            case 2:
                ItemReference.g(b, (ParseNode) n);
                break;
            case 3:
                ItemReference.b(b, (ParseNode) n);
                break;
            case 4:
                ItemReference.h(b, (ParseNode) n);
                break;
            case 5:
                ItemReference.a(b, (ParseNode) n);
                break;
            case 6:
                ItemReference.f(b, (ParseNode) n);
                break;
            case 7:
                ItemReference.c(b, (ParseNode) n);
                break;
            // Selector 8, and every value outside 0 to 7, calls i.
            default:
                ItemReference.i(b, (ParseNode) n);
                break;
        }
    }
}
