/*
 * Forwards a parsed node, together with a fixed ConditionalAccessAuthenticationFlows target, to
 * one of two static methods of that class. The index given at construction picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for ConditionalAccessAuthenticationFlows; a selects which property is read.
public final class kc implements Consumer<ParseNode> {
    public final int a;
    public final ConditionalAccessAuthenticationFlows b;

    public kc(final ConditionalAccessAuthenticationFlows target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Index 0 calls a; any other index, including negative ones, calls b.
        switch (this.a) {
            case 0:
                ConditionalAccessAuthenticationFlows.a(this.b, value);
                break;
            default:
                ConditionalAccessAuthenticationFlows.b(this.b, value);
                break;
        }
    }
}
