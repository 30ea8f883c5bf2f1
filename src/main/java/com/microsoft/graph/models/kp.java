/*
 * Pairs an IntegratedApplicationMetadata object with an index. Accept casts the argument to
 * ParseNode and passes the object and the node to b for index 0, to c for 1 or to a for anything
 * else.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the IntegratedApplicationMetadata field deserializer selected by index
public final class kp implements java.util.function.Consumer<Object> {
    public final int a;
    public final IntegratedApplicationMetadata b;
    
    public kp(IntegratedApplicationMetadata target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                IntegratedApplicationMetadata.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                IntegratedApplicationMetadata.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 2 and all unmatched values, negative ones included, reach here.
            default:
                IntegratedApplicationMetadata.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
