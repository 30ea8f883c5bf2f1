/*
 * Routes a parse node into a SynchronizationJobApplicationParameters through one of three static
 * methods. The index fixed at construction picks the method, and the same target is passed on
 * every accept call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of SynchronizationJobApplicationParameters's field deserializers, chosen by index.
public final class SynchronizationJobApplicationParametersFieldSetter implements Consumer<Object> {
    /**
     * 0 maps to a and 1 maps to c; any other value, including 2, goes to the default b.
     */
    public final int index;
    public final SynchronizationJobApplicationParameters target;

    public SynchronizationJobApplicationParametersFieldSetter(SynchronizationJobApplicationParameters target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // The cast to ParseNode throws for other argument types; a null argument passes the cast
        // and reaches the selected method.
        switch (index) {
            case 0 -> SynchronizationJobApplicationParameters.a(target, (ParseNode) node);
            case 1 -> SynchronizationJobApplicationParameters.c(target, (ParseNode) node);
            default -> SynchronizationJobApplicationParameters.b(target, (ParseNode) node);
        }
    }
}
