/*
 * Binds a SortProperty to a selector and exposes them as a Consumer; accept casts the incoming
 * object to ParseNode and forwards it, with the bound instance, to static method c, a or b.
 */
package com.microsoft.graph.models;

// Reads the SortProperty property chosen by the index.
final public class zb0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.SortProperty b;
    public zb0(com.microsoft.graph.models.SortProperty _s, int selector) {
         this.a = selector;
        this.b = _s;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.SortProperty.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.SortProperty.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Only 0 and 1 have their own branches, so any other selector, for example 7, calls b.
            default : com.microsoft.graph.models.SortProperty.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
