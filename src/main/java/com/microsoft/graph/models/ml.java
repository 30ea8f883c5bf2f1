/*
 * Sends each node given to accept, together with the stored EngagementConversation, to one of four
 * static methods of that class. The final selector from the constructor chooses the method.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class ml implements Consumer<Object> {
    public final EngagementConversation b;
    public final int a;
    public ml(EngagementConversation conversation, int selector) {
        this.a = selector;
        this.b = conversation;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 maps to f, 1 to d, 2 to c, and any other int to e. An argument that is not a ParseNode
        // throws ClassCastException at the cast.
        switch(a){
            case 0 -> {
                EngagementConversation.f(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                EngagementConversation.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                EngagementConversation.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                EngagementConversation.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
