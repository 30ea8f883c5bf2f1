/*
 * Keeps a ConversationMember and an index, and forwards each accepted node with that member to
 * ConversationMember.c, d or e depending on the index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the ConversationMember deserializer selected by a.
public final class td implements java.util.function.Consumer {
    public final ConversationMember b;
    public final int a;
    public td(ConversationMember member, int index) {
        this.a = index;
        this.b = member;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        switch(a) {
            case 0:
                ConversationMember.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                ConversationMember.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            // Catches every index other than 0 and 1, so an unexpected index still calls e rather
            // than throwing.
            default:
                ConversationMember.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
