/*
 * Forwards each accepted ParseNode and the held TimeZoneBase to static method a when the fixed
 * index is 0, and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the TimeZoneBase field deserializer chosen by {@code a}.
 */
public final class fg0 implements Consumer<ParseNode> {
    public final TimeZoneBase b;
    public final int a;

    public fg0(final TimeZoneBase timeZoneBase, final int index) {
        this.a = index;
        this.b = timeZoneBase;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                TimeZoneBase.a(b, value);
                break;
            // Any nonzero index, such as 1 or -5, takes this branch.
            default:
                TimeZoneBase.b(b, value);
                break;
        }
    }

}
