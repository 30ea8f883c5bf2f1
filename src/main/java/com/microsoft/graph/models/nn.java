/*
 * Forwards an accepted node, cast to ParseNode, to one of three static methods of FreeBusyError,
 * chosen by a final selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nn implements Consumer{
    public final int a;
    public final FreeBusyError b;
    public nn(final FreeBusyError target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> FreeBusyError.b(b, (ParseNode) paramParseNode);
            case 1 -> FreeBusyError.a(b, (ParseNode) paramParseNode);
            // Any selector other than 0 or 1 ends here.
            default -> FreeBusyError.c(b, (ParseNode) paramParseNode);
        }
    }
}
