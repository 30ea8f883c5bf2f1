/*
 * Routes a parse node into a ConditionalAccessSessionControl, using one of two static methods
 * picked by a fixed selector. Each accept call reuses the target given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of ConditionalAccessSessionControl's field deserializers, chosen by index.
public final class ConditionalAccessSessionControlFieldSetter implements Consumer<Object> {
    /**
     * Only 0 has its own branch; every other value, such as 1, 5 or -1, uses the default branch.
     */
    public final int index;
    public final ConditionalAccessSessionControl target;

    public ConditionalAccessSessionControlFieldSetter(ConditionalAccessSessionControl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // The cast to ParseNode throws for any other argument type but accepts null, so null is
        // passed straight to the chosen method.
        switch (index) {
            case 0 -> ConditionalAccessSessionControl.b(target, (ParseNode) node);
            default -> ConditionalAccessSessionControl.a(target, (ParseNode) node);
        }
    }
}
