/*
 * Wraps an OptionalClaims and an index so that accept forwards both to one of four static
 * OptionalClaims methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class az implements Consumer<ParseNode> {
    public final int a;
    public final OptionalClaims b;

    public az(OptionalClaims claims, int index) {
        this.a = index;
        this.b = claims;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls c, 1 calls b and 2 calls a, while 3 and any other value call d.
        switch (a) {
            case 0 -> OptionalClaims.c(b, value);
            case 1 -> OptionalClaims.b(b, value);
            case 2 -> OptionalClaims.a(b, value);
            default -> OptionalClaims.d(b, value);
        }
    }
}
