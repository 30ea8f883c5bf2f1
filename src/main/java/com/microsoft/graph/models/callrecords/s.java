/*
 * Dispatches a node to one of four static UserFeedback methods, picked by the selector given at
 * construction, always passing the stored UserFeedback first.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class s implements Consumer {
    public final UserFeedback b;
    // Index of the field deserializer to run.
    public final int a;

    public s(UserFeedback feedback, int selector) {
        this.a = selector;
        this.b = feedback;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                UserFeedback.b(b, (ParseNode) node);
            return;
            case 1:
                UserFeedback.a(b, (ParseNode) node);
            return;
            case 2:
                UserFeedback.d(b, (ParseNode) node);
            return;
            // Selector 3 and any value outside 0 to 2 call UserFeedback.c.
            default:
                UserFeedback.c(b, (ParseNode) node);
        }
    }
}
