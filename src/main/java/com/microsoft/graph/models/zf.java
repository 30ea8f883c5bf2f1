/*
 * Holds a DeviceCategory and a selector as a Consumer; accept casts the argument to ParseNode and
 * forwards it, with that category, to static method d or c.
 */
package com.microsoft.graph.models;

// Reads the DeviceCategory property chosen by the index.
final public class zf implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.DeviceCategory b;
    public zf(com.microsoft.graph.models.DeviceCategory _d, int selector) {
         this.a = selector;
        this.b = _d;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.DeviceCategory.d(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Any selector other than 0 calls c.
            default : com.microsoft.graph.models.DeviceCategory.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
