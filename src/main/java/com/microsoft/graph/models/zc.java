/*
 * Pairs a ConditionalAccessSessionControls instance with a selector and presents them as a
 * Consumer. Each accept call casts its argument to ParseNode and passes it, with that same
 * instance, to one of seven static methods. The choice is fixed by the selector given at
 * construction.
 */
package com.microsoft.graph.models;

// Reads the ConditionalAccessSessionControls property chosen by the index.
final public class zc implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.ConditionalAccessSessionControls b;
    /**
     * Selector comes second in the parameter list but is stored first; the order of the two
     * assignments has no effect.
     */
    public zc(com.microsoft.graph.models.ConditionalAccessSessionControls _c, int selector) {
         this.a = selector;
        this.b = _c;
    }
    @Override
    public final void accept(Object n) {
        // Worked mapping: 0 calls e, 2 calls g and 5 calls f, so branch number and method name do
        // not line up alphabetically.
        switch (a) {
            case   0 : com.microsoft.graph.models.ConditionalAccessSessionControls.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.ConditionalAccessSessionControls.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.ConditionalAccessSessionControls.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.ConditionalAccessSessionControls.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.ConditionalAccessSessionControls.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.ConditionalAccessSessionControls.f(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors outside 0 to 5, such as 6 or -1, all call c.
            default : com.microsoft.graph.models.ConditionalAccessSessionControls.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
