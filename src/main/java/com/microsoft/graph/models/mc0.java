/*
 * Binds a StringKeyStringValuePair to a selector and forwards each ParseNode given to accept to
 * one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mc0 implements Consumer<Object> {
    public final StringKeyStringValuePair b;
    public final int a;
    public mc0(final StringKeyStringValuePair target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: StringKeyStringValuePair.c(b, (ParseNode) n); break;
            case 1: StringKeyStringValuePair.b(b, (ParseNode) n); break;
            // Selector 2 and every unlisted value, negatives included, reach a.
            default: StringKeyStringValuePair.a(b, (ParseNode) n); break;
        }
    }
}
