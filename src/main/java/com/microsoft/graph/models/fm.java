/*
 * Sends each accepted ParseNode, along with the stored ExcludeTarget, to one of three static
 * ExcludeTarget methods chosen by the fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the ExcludeTarget field deserializer chosen by {@code a}.
 */
public final class fm implements Consumer<ParseNode> {
    public final ExcludeTarget b;
    public final int a;

    public fm(final ExcludeTarget excludeTarget, final int index) {
        this.a = index;
        this.b = excludeTarget;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Index 0 calls b, 1 calls a, and 2 or any value outside 0 to 1 calls c.
        switch (a) {
            case 0:
                ExcludeTarget.b(b, value);
                break;
            case 1:
                ExcludeTarget.a(b, value);
                break;
            default:
                ExcludeTarget.c(b, value);
                break;
        }
    }

}
