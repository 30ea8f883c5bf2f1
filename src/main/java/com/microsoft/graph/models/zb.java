/*
 * Wraps a CommsOperation with a fixed selector as a Consumer; accept casts the incoming object to
 * ParseNode and forwards it, with the wrapped operation, to static method c, e or d.
 */
package com.microsoft.graph.models;

// Reads the CommsOperation property chosen by the index.
final public class zb implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.CommsOperation b;
    public zb(com.microsoft.graph.models.CommsOperation _c, int selector) {
         this.a = selector;
        this.b = _c;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.CommsOperation.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.CommsOperation.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selector 0 reaches c and 1 reaches e; every other value, such as 2 or -1, falls here
            // and calls d.
            default : com.microsoft.graph.models.CommsOperation.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
