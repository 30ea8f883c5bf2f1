/*
 * Forwards a ParseNode with the bound Attendee to one of two static Attendee methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m4 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final Attendee b;

    public m4(final Attendee target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Only selector 0 calls d; every other value, 1 or otherwise, calls e.
        switch (this.a) {
            case 0:
                Attendee.d(this.b, n);
                break;
            default:
                Attendee.e(this.b, n);
                break;
        }
    }
}
