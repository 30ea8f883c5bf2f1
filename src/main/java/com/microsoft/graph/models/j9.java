/*
 * Forwards a ParseNode to one of three static ChangeNotificationCollection methods, picked by the
 * index fixed at construction, with the captured collection always passed first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j9 implements Consumer {
    public final int a;
    public final ChangeNotificationCollection b;

    public j9(ChangeNotificationCollection changeNotificationCollection, int caseIndex) {
        this.a = caseIndex;
        this.b = changeNotificationCollection;
    }

    @Override
    public final void accept(Object o) {
        // Null passes this cast unchanged; any other non-ParseNode throws ClassCastException.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ChangeNotificationCollection.b(this.b, node);
                return;
            case 1:
                ChangeNotificationCollection.c(this.b, node);
                return;
            // Every index except 0 and 1 runs d, including 2, negative values and larger numbers.
            default:
                ChangeNotificationCollection.d(this.b, node);
                return;
        }
    }
}
