/*
 * Wraps a ContentCustomization and a selector as a Consumer whose accept passes the target and its
 * argument, cast to a Kiota ParseNode, to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class md implements Consumer<Object> {
    public final ContentCustomization b;
    public final int a;
    public md(final ContentCustomization target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: ContentCustomization.b(b, (ParseNode) n); break;
            case 1: ContentCustomization.a(b, (ParseNode) n); break;
            case 2: ContentCustomization.c(b, (ParseNode) n); break;
            case 3: ContentCustomization.d(b, (ParseNode) n); break;
            // Handles selector 4 and any value the cases above do not list.
            default: ContentCustomization.e(b, (ParseNode) n); break;
        }
    }
}
