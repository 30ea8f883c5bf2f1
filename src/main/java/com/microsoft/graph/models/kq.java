/*
 * Keeps an IosMobileAppConfiguration object and an index. Accept casts the argument to ParseNode
 * and calls o when the index is 0 and n for any other value.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the IosMobileAppConfiguration field deserializer selected by index
public final class kq implements java.util.function.Consumer<Object> {
    public final int a;
    public final IosMobileAppConfiguration b;
    
    public kq(IosMobileAppConfiguration target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                IosMobileAppConfiguration.o(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Any nonzero index, including 1 and negatives, calls n.
            default:
                IosMobileAppConfiguration.n(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
