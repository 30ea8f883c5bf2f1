/*
 * Sends a parse node, with the DataSubject object captured by the constructor, to one of five
 * static DataSubject methods. The final index decides which one.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the DataSubject field helper picked by the index.
public final class we implements Consumer {
    public final int a;
    public final DataSubject b;
    public we(DataSubject returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 2 calls DataSubject.e, while a = 4, a = 8 or any negative value falls
        // to the default and calls DataSubject.b.
        switch(a) {
            case 0:
                DataSubject.d(b, (ParseNode) value);
                break;
            case 1:
                DataSubject.a(b, (ParseNode) value);
                break;
            case 2:
                DataSubject.e(b, (ParseNode) value);
                break;
            case 3:
                DataSubject.c(b, (ParseNode) value);
                break;
            default:
                DataSubject.b(b, (ParseNode) value);
                break;
        }
    }
}
