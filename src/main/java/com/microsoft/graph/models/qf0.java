/*
 * Pairs one Thumbnail with a fixed index and routes each accepted ParseNode, with that Thumbnail,
 * to one of six static Thumbnail methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qf0 implements Consumer<ParseNode> {
    public final Thumbnail b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qf0(Thumbnail thumbnail, int caseIndex) {
        this.a = caseIndex;
        this.b = thumbnail;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls a, 1 calls f, 2 calls c, 3 calls b and 4 calls d; 5 or any other value
        // calls e.
        switch (a) {
            case 0 -> Thumbnail.a(b, value);
            case 1 -> Thumbnail.f(b, value);
            case 2 -> Thumbnail.c(b, value);
            case 3 -> Thumbnail.b(b, value);
            case 4 -> Thumbnail.d(b, value);
            default -> Thumbnail.e(b, value);
        }
    }
}
