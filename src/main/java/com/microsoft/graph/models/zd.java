/*
 * Pairs one CopyNotebookModel with an integer selector and exposes them as a Consumer. Each accept
 * call casts the argument to ParseNode and forwards it, with the stored model, to one of sixteen
 * static methods on CopyNotebookModel. Both fields are final, so the branch taken is settled when
 * the object is built and stays the same for every call.
 */
package com.microsoft.graph.models;

// Reads the CopyNotebookModel property chosen by the index.
final public class zd implements java.util.function.Consumer {
    /**
     * Branch selector: values 0 to 14 each map to a distinct method, and any other value goes to
     * the default.
     */
    public final int a;
    /**
     * Model instance given to every forwarded call as its first argument.
     */
    public final com.microsoft.graph.models.CopyNotebookModel b;
    public zd(com.microsoft.graph.models.CopyNotebookModel _c, int selector) {
         this.a = selector;
        this.b = _c;
    }
    @Override
    public final void accept(Object n) {
        // Examples: selector 2 calls p, 7 calls o and 14 calls h.
        switch (a) {
            case   0 : com.microsoft.graph.models.CopyNotebookModel.i(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.CopyNotebookModel.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.CopyNotebookModel.p(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.CopyNotebookModel.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.CopyNotebookModel.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.CopyNotebookModel.m(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   6 : com.microsoft.graph.models.CopyNotebookModel.f(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   7 : com.microsoft.graph.models.CopyNotebookModel.o(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   8 : com.microsoft.graph.models.CopyNotebookModel.k(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   9 : com.microsoft.graph.models.CopyNotebookModel.l(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  10 : com.microsoft.graph.models.CopyNotebookModel.j(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  11 : com.microsoft.graph.models.CopyNotebookModel.n(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  12 : com.microsoft.graph.models.CopyNotebookModel.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  13 : com.microsoft.graph.models.CopyNotebookModel.g(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  14 : com.microsoft.graph.models.CopyNotebookModel.h(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors outside 0 to 14, such as 15 or -3, all call a.
            default : com.microsoft.graph.models.CopyNotebookModel.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
