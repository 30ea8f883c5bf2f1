/*
 * Pairs a CloudPcWindowsSetting with a selector to form a Consumer of ParseNode that forwards to
 * one of two static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sb implements Consumer<ParseNode> {
    public final int a;
    public final CloudPcWindowsSetting b;

    public sb(final CloudPcWindowsSetting target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                CloudPcWindowsSetting.a(this.b, receiver);
                break;
            }
            // Only selector 0 reaches a; every other value, including 1 and negatives, reaches b.
            default: {
                CloudPcWindowsSetting.b(this.b, receiver);
                break;
            }
        }
    }
}
