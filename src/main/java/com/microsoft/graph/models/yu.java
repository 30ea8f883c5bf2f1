/*
 * Forwards a ParseNode, with the stored MediaSource, to one of two static MediaSource methods
 * chosen by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the MediaSource handler picked by the index
public final class yu implements Consumer<ParseNode> {
    public final int a;
    public final MediaSource b;

    public yu(final MediaSource source, final int index) {
        this.a = index;
        this.b = source;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                MediaSource.b(b, parseNode);
                break;
            }
            // Any index but 0, such as 1 or 7, calls MediaSource.a.
            default: {
                MediaSource.a(b, parseNode);
                break;
            }
        }
    }
}
