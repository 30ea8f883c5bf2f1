/*
 * Routes a parse node into a DateTimeTimeZone through one of three static methods, picked by a
 * selector that is fixed when the setter is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of DateTimeTimeZone's field deserializers, chosen by index.
public final class DateTimeTimeZoneFieldSetter implements Consumer<Object> {
    /**
     * 0 and 1 map to explicit branches; 2, and likewise any other value, reaches
     * DateTimeTimeZone.c.
     */
    public final int index;
    public final DateTimeTimeZone target;

    public DateTimeTimeZoneFieldSetter(DateTimeTimeZone target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 1 calls DateTimeTimeZone.a(target, node), and index -4 goes to the
        // default branch.
        switch (index) {
            case 0 -> DateTimeTimeZone.b(target, (ParseNode) node);
            case 1 -> DateTimeTimeZone.a(target, (ParseNode) node);
            default -> DateTimeTimeZone.c(target, (ParseNode) node);
        }
    }
}
