/*
 * Holds a CustomCalloutExtension and a selector, and on each accept forwards that object and the
 * argument, cast to a Kiota ParseNode, to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class me implements Consumer<Object> {
    public final CustomCalloutExtension b;
    public final int a;
    public me(final CustomCalloutExtension target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: CustomCalloutExtension.c(b, (ParseNode) n); break;
            case 1: CustomCalloutExtension.e(b, (ParseNode) n); break;
            case 2: CustomCalloutExtension.f(b, (ParseNode) n); break;
            case 3: CustomCalloutExtension.g(b, (ParseNode) n); break;
            // Selector 4 and anything else unlisted, such as 7, reach d.
            default: CustomCalloutExtension.d(b, (ParseNode) n); break;
        }
    }
}
