/*
 * Pairs an EngagementConversationMessage with a selector and, on each accept, casts the node to
 * ParseNode and hands both to one of ten static methods of that class. The fields are public but
 * final, so other code can read which call an instance makes but cannot change it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nl implements Consumer{
    public final int a;
    public final EngagementConversationMessage b;
    public nl(final EngagementConversationMessage target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> EngagementConversationMessage.i(b, (ParseNode) paramParseNode);
            case 1 -> EngagementConversationMessage.j(b, (ParseNode) paramParseNode);
            case 2 -> EngagementConversationMessage.k(b, (ParseNode) paramParseNode);
            case 3 -> EngagementConversationMessage.g(b, (ParseNode) paramParseNode);
            case 4 -> EngagementConversationMessage.h(b, (ParseNode) paramParseNode);
            case 5 -> EngagementConversationMessage.d(b, (ParseNode) paramParseNode);
            case 6 -> EngagementConversationMessage.f(b, (ParseNode) paramParseNode);
            case 7 -> EngagementConversationMessage.c(b, (ParseNode) paramParseNode);
            case 8 -> EngagementConversationMessage.e(b, (ParseNode) paramParseNode);
            // Taken for index 9 and for every value outside 0 to 8, so a stray selector never
            // raises an error here.
            default -> EngagementConversationMessage.l(b, (ParseNode) paramParseNode);
        }
    }
}
