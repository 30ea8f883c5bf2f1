/*
 * Pairs a TimeOff with a selector as a Consumer; accept casts its argument to ParseNode and passes
 * it, with the stored instance, to static method h, i, g or j.
 */
package com.microsoft.graph.models;

// Reads the TimeOff property chosen by the index.
final public class zf0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.TimeOff b;
    public zf0(com.microsoft.graph.models.TimeOff _t, int selector) {
         this.a = selector;
        this.b = _t;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.TimeOff.h(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.TimeOff.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.TimeOff.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors 0, 1 and 2 call h, i and g; every other value, such as 3 or -1, calls j.
            default : com.microsoft.graph.models.TimeOff.j(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
