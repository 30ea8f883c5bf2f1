/*
 * Routes one parse node into a Directory through one of nine static methods, picked by a fixed
 * selector. The constructor binds the target, and each accept call forwards its cast argument to
 * that target's selected method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of Directory's field deserializers, chosen by index.
public final class DirectoryFieldSetter implements Consumer<Object> {
    /**
     * Explicit branches exist for 0 through 7; 8 and every other value reach Directory.e.
     */
    public final int index;
    public final Directory target;

    public DirectoryFieldSetter(Directory target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 6 calls Directory.k(target, node), and index -1 falls through to
        // Directory.e.
        switch (index) {
            case 0 -> Directory.c(target, (ParseNode) node);
            case 1 -> Directory.j(target, (ParseNode) node);
            case 2 -> Directory.f(target, (ParseNode) node);
            case 3 -> Directory.i(target, (ParseNode) node);
            case 4 -> Directory.h(target, (ParseNode) node);
            case 5 -> Directory.d(target, (ParseNode) node);
            case 6 -> Directory.k(target, (ParseNode) node);
            case 7 -> Directory.g(target, (ParseNode) node);
            default -> Directory.e(target, (ParseNode) node);
        }
    }
}
