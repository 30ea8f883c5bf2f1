/*
 * Adapts one ManagedIOSLobApp to the Consumer<ParseNode> interface. The constructor fixes an int
 * selector, and each accept call passes the stored instance and the incoming node to one of six
 * static ManagedIOSLobApp helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class hu implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.ManagedIOSLobApp b;
    public hu(com.microsoft.graph.models.ManagedIOSLobApp app, int selector) {
        this.a = selector;
        this.b = app;
    }
    @Override
    public final void accept(ParseNode n) {
        // Selectors 0 through 4 each pick their own helper. A selector of 5, or any other int
        // including negatives, falls to the default, so -1 also calls A.
        switch(this.a) {
            case 0:
                ManagedIOSLobApp.C(this.b, n);
            break;
            case 1:
                ManagedIOSLobApp.z(this.b, n);
            break;
            case 2:
                ManagedIOSLobApp.x(this.b, n);
            break;
            case 3:
                ManagedIOSLobApp.y(this.b, n);
            break;
            case 4:
                ManagedIOSLobApp.B(this.b, n);
            break;
            default:
                ManagedIOSLobApp.A(this.b, n);
            break;
        }
    }
}
