/*
 * Holds a ChatMessageMention and an index. Accept casts its Object argument to ParseNode and
 * forwards both to b, d, c or a on ChatMessageMention depending on the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ca implements Consumer {

    public final int a;
    public final ChatMessageMention b;

    public ca(ChatMessageMention mention, int index) {
        this.a = index;
        this.b = mention;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                ChatMessageMention.b(this.b, (ParseNode)node);
                break;
            case 1:
                ChatMessageMention.d(this.b, (ParseNode)node);
                break;
            case 2:
                ChatMessageMention.c(this.b, (ParseNode)node);
                break;
            // Any index outside 0 to 2 ends here, not only 3.
            default:
                ChatMessageMention.a(this.b, (ParseNode)node);
                break;
        }
    }

}
