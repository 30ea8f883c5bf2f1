/*
 * Lets a RiskUserActivity receive ParseNode values through a raw Consumer. The stored index routes
 * them to static b for 0, c for 1 and a for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c70 implements Consumer {

    public final int a;
    public final RiskUserActivity b;

    public c70(RiskUserActivity userActivity, int index) {
        this.a = index;
        this.b = userActivity;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // A non-ParseNode argument fails at the cast with ClassCastException before any method is
        // called.
        switch (a) {
            case 0:
                RiskUserActivity.b(this.b, (ParseNode)node);
                break;
            case 1:
                RiskUserActivity.c(this.b, (ParseNode)node);
                break;
            default:
                RiskUserActivity.a(this.b, (ParseNode)node);
                break;
        }
    }

}
