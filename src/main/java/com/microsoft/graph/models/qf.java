/*
 * Forwards each ParseNode with the bound Deleted object to Deleted.a when the index is 0, and to
 * Deleted.b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qf implements Consumer<ParseNode> {
    public final Deleted b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qf(Deleted deleted, int caseIndex) {
        this.a = caseIndex;
        this.b = deleted;
    }

    @Override
    public final void accept(ParseNode value) {
        // Any nonzero index, even a negative one, takes the default.
        switch (a) {
            case 0 -> Deleted.a(b, value);
            default -> Deleted.b(b, value);
        }
    }
}
