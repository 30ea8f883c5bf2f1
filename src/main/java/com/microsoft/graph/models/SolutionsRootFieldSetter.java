/*
 * Routes a parse node into a SolutionsRoot through one of five static methods. The choice comes
 * from the final selector, and the target is bound in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of SolutionsRoot's field deserializers, chosen by index.
public final class SolutionsRootFieldSetter implements Consumer<Object> {
    /**
     * 0 through 3 have explicit branches; 4 and every other value reach SolutionsRoot.a.
     */
    public final int index;
    public final SolutionsRoot target;

    public SolutionsRootFieldSetter(SolutionsRoot target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 1 calls SolutionsRoot.d(target, node), and index 4 or -1 calls
        // SolutionsRoot.a.
        switch (index) {
            case 0 -> SolutionsRoot.e(target, (ParseNode) node);
            case 1 -> SolutionsRoot.d(target, (ParseNode) node);
            case 2 -> SolutionsRoot.b(target, (ParseNode) node);
            case 3 -> SolutionsRoot.c(target, (ParseNode) node);
            default -> SolutionsRoot.a(target, (ParseNode) node);
        }
    }
}
