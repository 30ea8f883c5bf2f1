/*
 * Exposes five static ClassifcationErrorBase methods as Consumers, one per selector value, each
 * receiving the stored object and the argument cast to a Kiota ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class ma implements Consumer<Object> {
    public final ClassifcationErrorBase b;
    public final int a;
    public ma(final ClassifcationErrorBase target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: ClassifcationErrorBase.c(b, (ParseNode) n); break;
            case 1: ClassifcationErrorBase.a(b, (ParseNode) n); break;
            case 2: ClassifcationErrorBase.b(b, (ParseNode) n); break;
            case 3: ClassifcationErrorBase.d(b, (ParseNode) n); break;
            // Selector 4, and any value above 4 or below 0, runs e.
            default: ClassifcationErrorBase.e(b, (ParseNode) n); break;
        }
    }
}
