/*
 * Forwards a parsed node, together with a fixed SingleUser target, to one of two static methods of
 * that class, chosen by the index stored at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for SingleUser; a selects which property is read.
public final class kb0 implements Consumer<ParseNode> {
    public final int a;
    public final SingleUser b;

    public kb0(final SingleUser target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Only index 0 calls c; every other value, such as 1 or -5, calls b.
        switch (this.a) {
            case 0:
                SingleUser.c(this.b, value);
                break;
            default:
                SingleUser.b(this.b, value);
                break;
        }
    }
}
