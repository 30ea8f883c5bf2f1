/*
 * A second Consumer over MediaStream, separate from i. Selector 0 forwards the node to
 * MediaStream.l and every other value goes to MediaStream.A, with the stored stream as the first
 * argument.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j implements Consumer {
    public final MediaStream b;
    // Index of the field deserializer to run.
    public final int a;

    public j(MediaStream stream, int selector) {
        this.a = selector;
        this.b = stream;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                MediaStream.l(b, (ParseNode) node);
            return;
            default:
                MediaStream.A(b, (ParseNode) node);
        }
    }
}
