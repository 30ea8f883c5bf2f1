/*
 * Couples a MicrosoftStoreForBusinessApp with an index, and accept forwards the app and each node
 * to one of five static MicrosoftStoreForBusinessApp methods selected by that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class aw implements Consumer<ParseNode> {
    public final int a;
    public final MicrosoftStoreForBusinessApp b;

    public aw(MicrosoftStoreForBusinessApp app, int index) {
        this.a = index;
        this.b = app;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls r, 1 calls v, 2 calls t and 3 calls s; index 4 and any unlisted value call
        // u, so no index throws here.
        switch (a) {
            case 0 -> MicrosoftStoreForBusinessApp.r(b, value);
            case 1 -> MicrosoftStoreForBusinessApp.v(b, value);
            case 2 -> MicrosoftStoreForBusinessApp.t(b, value);
            case 3 -> MicrosoftStoreForBusinessApp.s(b, value);
            default -> MicrosoftStoreForBusinessApp.u(b, value);
        }
    }
}
