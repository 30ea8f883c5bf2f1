/*
 * Hands a parse node, with the TimeCardEvent object given to the constructor, to one of four
 * static TimeCardEvent methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the TimeCardEvent field helper picked by the index.
public final class wf0 implements Consumer {
    public final int a;
    public final TimeCardEvent b;
    public wf0(TimeCardEvent returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 0 calls TimeCardEvent.c and a = 2 calls b, while a = 3 or any other
        // unlisted value reaches the default and calls d.
        switch(a) {
            case 0:
                TimeCardEvent.c(b, (ParseNode) value);
                break;
            case 1:
                TimeCardEvent.a(b, (ParseNode) value);
                break;
            case 2:
                TimeCardEvent.b(b, (ParseNode) value);
                break;
            default:
                TimeCardEvent.d(b, (ParseNode) value);
                break;
        }
    }
}
