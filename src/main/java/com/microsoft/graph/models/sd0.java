/*
 * Pairs a TeamArchivedEventMessageDetail with a selector as a Consumer of ParseNode that forwards
 * to one of two static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sd0 implements Consumer<ParseNode> {
    public final int a;
    public final TeamArchivedEventMessageDetail b;

    public sd0(final TeamArchivedEventMessageDetail target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Selector 0 calls b; any other value, such as 1, calls c.
        switch (this.a) {
            case 0: {
                TeamArchivedEventMessageDetail.b(this.b, receiver);
                break;
            }
            default: {
                TeamArchivedEventMessageDetail.c(this.b, receiver);
                break;
            }
        }
    }
}
