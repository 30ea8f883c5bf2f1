/*
 * Binds one ChannelIdentity and an index, then forwards each ParseNode to the ChannelIdentity
 * static method that the index picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q9 implements Consumer<ParseNode> {
    public final ChannelIdentity b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public q9(ChannelIdentity channelIdentity, int caseIndex) {
        this.a = caseIndex;
        this.b = channelIdentity;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls b and 1 calls c; any other value, such as 2 or -1, falls to a.
        switch (a) {
            case 0 -> ChannelIdentity.b(b, value);
            case 1 -> ChannelIdentity.c(b, value);
            default -> ChannelIdentity.a(b, value);
        }
    }
}
