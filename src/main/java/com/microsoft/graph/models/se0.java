/*
 * Binds a TeamsTabConfiguration to a selector as a Consumer of ParseNode; accept relays the bound
 * configuration and the node to one of five static TeamsTabConfiguration methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class se0 implements Consumer<ParseNode> {
    public final int a;
    public final TeamsTabConfiguration b;

    public se0(final TeamsTabConfiguration target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // 0 calls c, 1 calls e, 2 calls b, and 3 calls d.
        switch (this.a) {
            case 0: {
                TeamsTabConfiguration.c(this.b, receiver);
                break;
            }
            case 1: {
                TeamsTabConfiguration.e(this.b, receiver);
                break;
            }
            case 2: {
                TeamsTabConfiguration.b(this.b, receiver);
                break;
            }
            case 3: {
                TeamsTabConfiguration.d(this.b, receiver);
                break;
            }
            // Any value not matched above, for example 4 or -1, calls a.
            default: {
                TeamsTabConfiguration.a(this.b, receiver);
                break;
            }
        }
    }
}
