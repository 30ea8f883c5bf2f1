/*
 * Routes a parse node into an EducationItemBody through one of three static methods, selected by
 * an index fixed when the setter is created.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of EducationItemBody's field deserializers, chosen by index.
public final class EducationItemBodyFieldSetter implements Consumer<Object> {
    /**
     * 0 and 1 have their own branches; every other value goes to EducationItemBody.c.
     */
    public final int index;
    public final EducationItemBody target;

    public EducationItemBodyFieldSetter(EducationItemBody target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 0 calls EducationItemBody.b(target, node), and index 9 calls
        // EducationItemBody.c.
        switch (index) {
            case 0 -> EducationItemBody.b(target, (ParseNode) node);
            case 1 -> EducationItemBody.a(target, (ParseNode) node);
            default -> EducationItemBody.c(target, (ParseNode) node);
        }
    }
}
