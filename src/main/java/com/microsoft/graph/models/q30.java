/*
 * Hands a ParseNode and the bound ProcessConversationMetadata to one of three static methods of
 * that class, selected by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q30 implements Consumer {
    public final int a;
    public final ProcessConversationMetadata b;

    public q30(final ProcessConversationMetadata processConversationMetadata, final int i) {
        this.a = i;
        this.b = processConversationMetadata;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                ProcessConversationMetadata.l(this.b, parseNode);
                return;
            case 1:
                ProcessConversationMetadata.m(this.b, parseNode);
                return;
            // Index 0 calls l and 1 calls m; index 2 and all other values call k.
            default:
                ProcessConversationMetadata.k(this.b, parseNode);
                return;
        }
    }
}
