/*
 * Pairs a LobbyBypassSettings with an index, and accept routes that object and each node to one of
 * three static LobbyBypassSettings methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class as implements Consumer<ParseNode> {
    public final int a;
    public final LobbyBypassSettings b;

    public as(LobbyBypassSettings settings, int index) {
        this.a = index;
        this.b = settings;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 goes to a and index 1 to b, while anything else, such as 2 or -5, goes to c.
        switch (a) {
            case 0 -> LobbyBypassSettings.a(b, value);
            case 1 -> LobbyBypassSettings.b(b, value);
            default -> LobbyBypassSettings.c(b, value);
        }
    }
}
