/*
 * Hands a ParseNode to one of three static ChatViewpoint methods, chosen by the constructor's
 * fixed index and always applied to the same bound viewpoint.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class ja implements Consumer {
    public final int a;
    public final ChatViewpoint b;

    public ja(ChatViewpoint chatViewpoint, int caseIndex) {
        this.a = caseIndex;
        this.b = chatViewpoint;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ChatViewpoint.b(this.b, node);
                return;
            case 1:
                ChatViewpoint.c(this.b, node);
                return;
            // Any index other than 0 or 1 lands here, so 2 and -1 behave alike.
            default:
                ChatViewpoint.a(this.b, node);
                return;
        }
    }
}
