/*
 * Routes parse nodes to static methods of TeamMessagingSettings. The settings object and the
 * selector are captured once, and each accept call passes the object and the node to the method
 * the selector names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ce0 implements Consumer<ParseNode> {
    public final TeamMessagingSettings b;
    public final int a;

    public ce0(TeamMessagingSettings target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Values outside 0 to 4 reach f.
        switch(a) {
            case 0: TeamMessagingSettings.c(b, n); break;
            case 1: TeamMessagingSettings.b(b, n); break;
            case 2: TeamMessagingSettings.a(b, n); break;
            case 3: TeamMessagingSettings.e(b, n); break;
            case 4: TeamMessagingSettings.d(b, n); break;
            default: TeamMessagingSettings.f(b, n); break;
        }
    }
}
