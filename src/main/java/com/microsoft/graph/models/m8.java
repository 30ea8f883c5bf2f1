/*
 * Sends a ParseNode and the bound CalendarSharingMessageAction to one of four static methods of
 * that class, picked by the selector set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m8 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final CalendarSharingMessageAction b;

    public m8(final CalendarSharingMessageAction target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // 0 calls b, 1 calls d and 2 calls a, while 3 and anything unmatched call c.
        switch (this.a) {
            case 0:
                CalendarSharingMessageAction.b(this.b, n);
                break;
            case 1:
                CalendarSharingMessageAction.d(this.b, n);
                break;
            case 2:
                CalendarSharingMessageAction.a(this.b, n);
                break;
            default:
                CalendarSharingMessageAction.c(this.b, n);
                break;
        }
    }
}
