/*
 * Hands a parse node and the held TeamsApp to one of four static TeamsApp methods chosen by the
 * final index: 0 calls d, 1 calls f, 2 calls e, and all other values call c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ge0 implements Consumer {

    public final TeamsApp b;
    public final int a;

    public ge0(TeamsApp app, int index) {
        this.a = index;
        this.b = app;
    }

    /**
     * The cast to ParseNode rejects any other argument type with ClassCastException.
     */
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                TeamsApp.d(b, (ParseNode) node);
                return;
            case 1:
                TeamsApp.f(b, (ParseNode) node);
                return;
            case 2:
                TeamsApp.e(b, (ParseNode) node);
                return;
            default:
                TeamsApp.c(b, (ParseNode) node);
        }
    }
}
