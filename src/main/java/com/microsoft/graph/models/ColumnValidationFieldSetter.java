/*
 * Forwards a parse node into a ColumnValidation, using one of four static methods chosen by a
 * selector fixed at construction. The target is shared by every accept call on the instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of ColumnValidation's field deserializers, chosen by index.
public final class ColumnValidationFieldSetter implements Consumer<Object> {

    /**
     * Only 0, 1 and 2 have their own branches; any other value reaches ColumnValidation.c.
     */
    public final int index;
    public final ColumnValidation target;

    public ColumnValidationFieldSetter(ColumnValidation target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 2 calls ColumnValidation.d, while index 3 or 7 both call
        // ColumnValidation.c.
        switch (index) {
            case 0 -> ColumnValidation.a(target, (ParseNode) node);
            case 1 -> ColumnValidation.b(target, (ParseNode) node);
            case 2 -> ColumnValidation.d(target, (ParseNode) node);
            default -> ColumnValidation.c(target, (ParseNode) node);
        }
    }
}
