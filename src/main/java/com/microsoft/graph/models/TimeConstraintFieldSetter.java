/*
 * Routes a parse node into a TimeConstraint through one of three static methods, picked by a
 * selector fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of TimeConstraint's field deserializers, chosen by index.
public final class TimeConstraintFieldSetter implements Consumer<Object> {
    /**
     * 0 picks a and 1 picks b; any other int picks TimeConstraint.c.
     */
    public final int index;
    public final TimeConstraint target;

    public TimeConstraintFieldSetter(TimeConstraint target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // A non-ParseNode argument makes the cast throw ClassCastException before any method runs.
        switch (index) {
            case 0 -> TimeConstraint.a(target, (ParseNode) node);
            case 1 -> TimeConstraint.b(target, (ParseNode) node);
            default -> TimeConstraint.c(target, (ParseNode) node);
        }
    }
}
