/*
 * Binds an Endpoint object to an index fixed at construction. Accept casts its argument to
 * ParseNode and calls one of five static Endpoint methods with the object and that node.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Endpoint field deserializer selected by index
public final class kl implements java.util.function.Consumer<Object> {
    public final int a;
    public final Endpoint b;
    
    public kl(Endpoint target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Cases 0 to 3 call f, h, e and d. Index 4, or any value outside 0 to 3, reaches the
        // default and calls g.
        switch(a) {
            case 0:
                Endpoint.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                Endpoint.h(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                Endpoint.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                Endpoint.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            default:
                Endpoint.g(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
