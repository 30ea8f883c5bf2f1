/*
 * Wraps a ShiftItem and a selector as a Consumer of ParseNode that relays both to one of three
 * static ShiftItem methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sa0 implements Consumer<ParseNode> {
    public final int a;
    public final ShiftItem b;

    public sa0(final ShiftItem target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Selector 0 calls g and 1 calls e; anything else, say 2 or 99, falls to the default and
        // calls f.
        switch (this.a) {
            case 0: {
                ShiftItem.g(this.b, receiver);
                break;
            }
            case 1: {
                ShiftItem.e(this.b, receiver);
                break;
            }
            default: {
                ShiftItem.f(this.b, receiver);
                break;
            }
        }
    }
}
