/*
 * Binds a DriveRecipient to a selector as a Consumer; accept casts the argument to ParseNode and
 * forwards it, with the bound recipient, to static method a, b, d or c.
 */
package com.microsoft.graph.models;

// Reads the DriveRecipient property chosen by the index.
final public class zi implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.DriveRecipient b;
    public zi(com.microsoft.graph.models.DriveRecipient _d, int selector) {
         this.a = selector;
        this.b = _d;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.DriveRecipient.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.DriveRecipient.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.DriveRecipient.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors 0, 1 and 2 call a, b and d; every other value calls c.
            default : com.microsoft.graph.models.DriveRecipient.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
