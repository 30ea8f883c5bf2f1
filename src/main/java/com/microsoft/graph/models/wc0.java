/*
 * Passes a parse node, with the SynchronizationError object given to the constructor, to one of
 * four static SynchronizationError methods. The choice of method is fixed by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the SynchronizationError field helper picked by the index.
public final class wc0 implements Consumer {
    public final int a;
    public final SynchronizationError b;
    public wc0(SynchronizationError returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 0 calls SynchronizationError.c, while a = 3, a = 10 or a negative index
        // reaches the default and calls a.
        switch(a) {
            case 0:
                SynchronizationError.c(b, (ParseNode) value);
                break;
            case 1:
                SynchronizationError.b(b, (ParseNode) value);
                break;
            case 2:
                SynchronizationError.d(b, (ParseNode) value);
                break;
            default:
                SynchronizationError.a(b, (ParseNode) value);
                break;
        }
    }
}
