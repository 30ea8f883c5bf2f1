/*
 * Turns a ChannelRenamedEventMessageDetail plus an int selector into a Consumer of ParseNode that
 * forwards both to one of three static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class s9 implements Consumer<ParseNode> {
    public final int a;
    public final ChannelRenamedEventMessageDetail b;

    public s9(final ChannelRenamedEventMessageDetail target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // The node is passed through unchecked, so a null receiver reaches the static method as
        // null.
        switch (this.a) {
            case 0: {
                ChannelRenamedEventMessageDetail.b(this.b, receiver);
                break;
            }
            case 1: {
                ChannelRenamedEventMessageDetail.c(this.b, receiver);
                break;
            }
            // Selectors 0 and 1 pick b and c; any other value, for example 2, picks d.
            default: {
                ChannelRenamedEventMessageDetail.d(this.b, receiver);
                break;
            }
        }
    }
}
