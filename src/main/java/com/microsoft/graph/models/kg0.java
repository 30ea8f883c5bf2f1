/*
 * Forwards a parsed node, together with a fixed ToneInfo target, to one of three static methods of
 * that class, picked by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ToneInfo; a selects which property is read.
public final class kg0 implements Consumer<ParseNode> {
    public final int a;
    public final ToneInfo b;

    public kg0(final ToneInfo target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 0 calls b and index 1 calls a. Index 2 or any other value, such as -7,
        // calls c.
        switch (this.a) {
            case 0:
                ToneInfo.b(this.b, value);
                break;
            case 1:
                ToneInfo.a(this.b, value);
                break;
            default:
                ToneInfo.c(this.b, value);
                break;
        }
    }
}
