/*
 * Forwards a parsed node, together with a fixed ContainerFilter target, to one of two static
 * methods of that class, chosen by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ContainerFilter; a selects which property is read.
public final class kd implements Consumer<ParseNode> {
    public final int a;
    public final ContainerFilter b;

    public kd(final ContainerFilter target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Only index 0 calls a; every other value reaches b through the default.
        switch (this.a) {
            case 0:
                ContainerFilter.a(this.b, value);
                break;
            default:
                ContainerFilter.b(this.b, value);
                break;
        }
    }
}
