/*
 * Pairs a ProvisionChannelEmailResult with an index, and accept forwards the result and each node
 * to one of two static ProvisionChannelEmailResult methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b40 implements Consumer<ParseNode> {
    public final int a;
    public final ProvisionChannelEmailResult b;

    public b40(ProvisionChannelEmailResult result, int index) {
        this.a = index;
        this.b = result;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only index 0 reaches a, and 1 or any other value reaches b.
        switch (a) {
            case 0 -> ProvisionChannelEmailResult.a(b, value);
            default -> ProvisionChannelEmailResult.b(b, value);
        }
    }
}
