/*
 * Binds an ActivityMetadata and an index, and accept passes both to one of two static
 * ActivityMetadata methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b1_2 implements Consumer<ParseNode> {
    public final int a;
    public final ActivityMetadata b;

    public b1_2(ActivityMetadata metadata, int index) {
        this.a = index;
        this.b = metadata;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only index 0 reaches b, and every other value, such as 1 or -1, reaches a.
        switch (a) {
            case 0 -> ActivityMetadata.b(b, value);
            default -> ActivityMetadata.a(b, value);
        }
    }
}
