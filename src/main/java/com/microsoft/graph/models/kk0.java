/*
 * Pairs a VirtualEvent object with a final index. On each accept call it casts the argument to
 * ParseNode and hands both to one of ten static VirtualEvent methods picked by a switch on that
 * index. Nothing is stored per call, so the same instance can be invoked repeatedly with different
 * nodes.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the VirtualEvent field deserializer selected by index
public final class kk0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final VirtualEvent b;
    
    public kk0(VirtualEvent target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // For example, index 4 calls j and index 8 calls l. A null argument survives the cast and
        // is passed on unchanged.
        switch(a) {
            case 0:
                VirtualEvent.i(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                VirtualEvent.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                VirtualEvent.g(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                VirtualEvent.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                VirtualEvent.j(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 5:
                VirtualEvent.k(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 6:
                VirtualEvent.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 7:
                VirtualEvent.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 8:
                VirtualEvent.l(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 9 and every unlisted index call h.
            default:
                VirtualEvent.h(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
