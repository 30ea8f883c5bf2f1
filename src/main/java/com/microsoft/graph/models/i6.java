/*
 * Holds an AuthoredNote and a selector so that accept hands each ParseNode, together with the
 * note, to one of three static AuthoredNote helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i6 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.AuthoredNote b;
    public i6(com.microsoft.graph.models.AuthoredNote note, int selector) {
        this.a = selector;
        this.b = note;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                AuthoredNote.e(this.b, n);
            break;
            case 1:
                AuthoredNote.d(this.b, n);
            break;
            // Any selector except 0 and 1, such as 2 or -1, calls c.
            default:
                AuthoredNote.c(this.b, n);
            break;
        }
    }
}
