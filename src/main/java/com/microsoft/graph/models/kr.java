/*
 * Binds a KeyValuePair object to an index. Accept casts the argument to ParseNode and calls c for
 * 0, b for 1 and a for any other value.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the KeyValuePair field deserializer selected by index
public final class kr implements java.util.function.Consumer<Object> {
    public final int a;
    public final KeyValuePair b;
    
    public kr(KeyValuePair target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                KeyValuePair.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                KeyValuePair.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 2 and all unmatched indexes call a, since no bounds check precedes the switch.
            default:
                KeyValuePair.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
