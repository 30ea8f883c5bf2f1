/*
 * Holds a DirectoryAudit and a selector as a Consumer. Each accept call casts its argument to
 * ParseNode and forwards it, with the held audit, to one of eleven static methods. The method is
 * fixed by the selector given to the constructor.
 */
package com.microsoft.graph.models;

// Reads the DirectoryAudit property chosen by the index.
final public class zh implements java.util.function.Consumer {
    /**
     * Selector read on each accept; values 0 to 9 are explicit and all others take the default.
     */
    public final int a;
    public final com.microsoft.graph.models.DirectoryAudit b;
    public zh(com.microsoft.graph.models.DirectoryAudit _d, int selector) {
         this.a = selector;
        this.b = _d;
    }
    @Override
    public final void accept(Object n) {
        // Worked mapping: selector 2 calls m, 7 calls h and 9 calls l.
        switch (a) {
            case   0 : com.microsoft.graph.models.DirectoryAudit.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.DirectoryAudit.f(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.DirectoryAudit.m(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.DirectoryAudit.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.DirectoryAudit.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.DirectoryAudit.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   6 : com.microsoft.graph.models.DirectoryAudit.j(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   7 : com.microsoft.graph.models.DirectoryAudit.h(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   8 : com.microsoft.graph.models.DirectoryAudit.k(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   9 : com.microsoft.graph.models.DirectoryAudit.l(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Any selector outside 0 to 9, such as 10, calls d.
            default : com.microsoft.graph.models.DirectoryAudit.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
