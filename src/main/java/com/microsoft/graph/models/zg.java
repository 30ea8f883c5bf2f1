/*
 * Wraps a DeviceExchangeAccessStateSummary with a selector and exposes them as a Consumer. Each
 * accept call casts its argument to ParseNode and forwards it, with the wrapped instance, to one
 * of six static methods chosen by the selector fixed at construction.
 */
package com.microsoft.graph.models;

// Reads the DeviceExchangeAccessStateSummary property chosen by the index.
final public class zg implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.DeviceExchangeAccessStateSummary b;
    public zg(com.microsoft.graph.models.DeviceExchangeAccessStateSummary _d, int selector) {
         this.a = selector;
        this.b = _d;
    }
    @Override
    public final void accept(Object n) {
        // Worked mapping: 0 calls b, 2 calls e and 4 calls f.
        switch (a) {
            case   0 : com.microsoft.graph.models.DeviceExchangeAccessStateSummary.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.DeviceExchangeAccessStateSummary.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.DeviceExchangeAccessStateSummary.e(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.DeviceExchangeAccessStateSummary.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.DeviceExchangeAccessStateSummary.f(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Any selector outside 0 to 4, such as 5 or -2, calls a.
            default : com.microsoft.graph.models.DeviceExchangeAccessStateSummary.a(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
