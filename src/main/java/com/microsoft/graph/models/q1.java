/*
 * Sends a ParseNode to one of two static methods of AiInteractionMentionedIdentitySet, with the
 * bound object, based on the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q1 implements Consumer {
    public final int a;
    public final AiInteractionMentionedIdentitySet b;

    public q1(final AiInteractionMentionedIdentitySet aiInteractionMentionedIdentitySet, final int i) {
        this.a = i;
        this.b = aiInteractionMentionedIdentitySet;
    }

    @Override
    public final void accept(final Object value) {
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AiInteractionMentionedIdentitySet.f(this.b, parseNode);
                return;
            // Only index 0 reaches f; 1 and every other value, negative ones included, reach e.
            default:
                AiInteractionMentionedIdentitySet.e(this.b, parseNode);
                return;
        }
    }
}
