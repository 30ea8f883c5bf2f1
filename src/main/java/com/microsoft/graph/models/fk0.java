/*
 * Dispatches each accepted ParseNode, with the VerifiedDomain it was built with, to one of six
 * static VerifiedDomain methods selected by a final index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the VerifiedDomain field deserializer chosen by {@code a}.
 */
public final class fk0 implements Consumer<ParseNode> {
    public final VerifiedDomain b;
    public final int a;

    public fk0(final VerifiedDomain verifiedDomain, final int index) {
        this.a = index;
        this.b = verifiedDomain;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Indexes 0 through 4 map to b, d, c, f and a in turn, so index 4 calls a rather than the
        // first case.
        switch (a) {
            case 0:
                VerifiedDomain.b(b, value);
                break;
            case 1:
                VerifiedDomain.d(b, value);
                break;
            case 2:
                VerifiedDomain.c(b, value);
                break;
            case 3:
                VerifiedDomain.f(b, value);
                break;
            case 4:
                VerifiedDomain.a(b, value);
                break;
            // Index 5 and any unlisted value call e.
            default:
                VerifiedDomain.e(b, value);
                break;
        }
    }

}
