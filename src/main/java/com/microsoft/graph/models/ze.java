/*
 * Binds a DayNote to a selector as a Consumer; accept casts the argument to ParseNode and forwards
 * it, with the bound note, to static method g, i or h.
 */
package com.microsoft.graph.models;

// Reads the DayNote property chosen by the index.
final public class ze implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.DayNote b;
    public ze(com.microsoft.graph.models.DayNote _d, int selector) {
         this.a = selector;
        this.b = _d;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.DayNote.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.DayNote.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selector 0 calls g and 1 calls i; any other value calls h.
            default : com.microsoft.graph.models.DayNote.h(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
