/*
 * Feeds one parse node into a ChatMessage. Each instance fixes a target message and an integer
 * selector when it is built. Every accept call casts its argument to ParseNode and hands it, with
 * that same target, to the static ChatMessage method the selector picks. Both fields are final, so
 * an instance always routes to one method, and a caller needs a separate setter for each slot it
 * wants to fill.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of ChatMessage's field deserializers, chosen by index.
public final class ChatMessageFieldSetter implements Consumer<Object> {
    /**
     * Selector fixed at construction: 0 through 22 each have their own branch, and every other
     * value, negatives included, takes the default branch.
     */
    public final int index;
    /**
     * Message handed to the chosen method on every call; the setter holds no other state.
     */
    public final ChatMessage target;

    public ChatMessageFieldSetter(ChatMessage target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 3 calls ChatMessage.j(target, node), and both 23 and -1 land on
        // ChatMessage.r. The cast throws ClassCastException for an argument that is not a
        // ParseNode, but it lets null pass through unchanged.
        switch (index) {
            case 0 -> ChatMessage.p(target, (ParseNode) node);
            case 1 -> ChatMessage.o(target, (ParseNode) node);
            case 2 -> ChatMessage.u(target, (ParseNode) node);
            case 3 -> ChatMessage.j(target, (ParseNode) node);
            case 4 -> ChatMessage.k(target, (ParseNode) node);
            case 5 -> ChatMessage.h(target, (ParseNode) node);
            case 6 -> ChatMessage.d(target, (ParseNode) node);
            case 7 -> ChatMessage.e(target, (ParseNode) node);
            case 8 -> ChatMessage.q(target, (ParseNode) node);
            case 9 -> ChatMessage.t(target, (ParseNode) node);
            case 10 -> ChatMessage.v(target, (ParseNode) node);
            case 11 -> ChatMessage.g(target, (ParseNode) node);
            case 12 -> ChatMessage.f(target, (ParseNode) node);
            case 13 -> ChatMessage.i(target, (ParseNode) node);
            case 14 -> ChatMessage.m(target, (ParseNode) node);
            case 15 -> ChatMessage.z(target, (ParseNode) node);
            case 16 -> ChatMessage.n(target, (ParseNode) node);
            case 17 -> ChatMessage.l(target, (ParseNode) node);
            case 18 -> ChatMessage.w(target, (ParseNode) node);
            case 19 -> ChatMessage.x(target, (ParseNode) node);
            case 20 -> ChatMessage.y(target, (ParseNode) node);
            case 21 -> ChatMessage.c(target, (ParseNode) node);
            case 22 -> ChatMessage.s(target, (ParseNode) node);
            default -> ChatMessage.r(target, (ParseNode) node);
        }
    }
}
