/*
 * Passes a ParseNode with the bound RoomList to one of two static RoomList methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m70 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final RoomList b;

    public m70(final RoomList target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selector 0 calls g; all other values, not just 1, call h.
        switch (this.a) {
            case 0:
                RoomList.g(this.b, n);
                break;
            default:
                RoomList.h(this.b, n);
                break;
        }
    }
}
