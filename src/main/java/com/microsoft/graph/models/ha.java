/*
 * Holds a ChatRenamedEventMessageDetail and a final selector. accept casts its argument to
 * ParseNode and hands it, with that detail, to one of three static ChatRenamedEventMessageDetail
 * methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ha implements Consumer {
    public final int a;
    public final ChatRenamedEventMessageDetail b;
    

    public ha(ChatRenamedEventMessageDetail messageDetailArg, int selector) {
        this.a = selector;
        this.b = messageDetailArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 0 calls d and 1 calls c; any other value calls b.
        switch (this.a) {
            case 0:
                ChatRenamedEventMessageDetail.d(b, (ParseNode) defaultValue);
                break;
            case 1:
                ChatRenamedEventMessageDetail.c(b, (ParseNode) defaultValue);
                break;
            default:
                ChatRenamedEventMessageDetail.b(b, (ParseNode) defaultValue);
        }
    }
}
