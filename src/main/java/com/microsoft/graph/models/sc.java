/*
 * Binds a ConditionalAccessLocations and an int selector into a Consumer of ParseNode that calls
 * one of three static methods of that class with the bound object and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sc implements Consumer<ParseNode> {
    public final int a;
    public final ConditionalAccessLocations b;

    public sc(final ConditionalAccessLocations target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // The order is not alphabetical: 0 calls c, 1 calls a, and every other value calls b.
        switch (this.a) {
            case 0: {
                ConditionalAccessLocations.c(this.b, receiver);
                break;
            }
            case 1: {
                ConditionalAccessLocations.a(this.b, receiver);
                break;
            }
            default: {
                ConditionalAccessLocations.b(this.b, receiver);
                break;
            }
        }
    }
}
