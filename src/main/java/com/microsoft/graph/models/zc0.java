/*
 * Holds a SynchronizationJobRestartCriteria and a selector as a Consumer; accept casts its
 * argument to ParseNode and hands it, with the held instance, to static method a or b.
 */
package com.microsoft.graph.models;

// Reads the SynchronizationJobRestartCriteria property chosen by the index.
final public class zc0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.SynchronizationJobRestartCriteria b;
    public zc0(com.microsoft.graph.models.SynchronizationJobRestartCriteria _s, int selector) {
         this.a = selector;
        this.b = _s;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.SynchronizationJobRestartCriteria.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Only selector 0 reaches a; every other value, including 1 and any negative, calls b.
            default : com.microsoft.graph.models.SynchronizationJobRestartCriteria.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
