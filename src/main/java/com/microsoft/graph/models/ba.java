/*
 * Holds a ChatMessageInfo and a selector. On each accept it forwards the info and the argument,
 * cast to ParseNode, to one of six static ChatMessageInfo methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ChatMessageInfo's handlers, chosen by index.
 */
public final class ba implements Consumer {
    public final int a;
    public final ChatMessageInfo b;

    public ba(final ChatMessageInfo info, final int kind) {
        this.a = kind;
        this.b = info;
    }

    @Override
    public final void accept(final Object pNode) {
        // Mapping: 0 to g, 1 to d, 2 to f, 3 to h, 4 to e, and the rest to c.
        switch (a) {
            case 0: ChatMessageInfo.g(b, (ParseNode) pNode); break;
            case 1: ChatMessageInfo.d(b, (ParseNode) pNode); break;
            case 2: ChatMessageInfo.f(b, (ParseNode) pNode); break;
            case 3: ChatMessageInfo.h(b, (ParseNode) pNode); break;
            case 4: ChatMessageInfo.e(b, (ParseNode) pNode); break;
            default: ChatMessageInfo.c(b, (ParseNode) pNode); break;
        }
    }
}
