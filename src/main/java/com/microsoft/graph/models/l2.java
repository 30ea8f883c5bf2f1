/*
 * Routes a parse node to one of four static AndroidLobApp methods, chosen by the index bound
 * together with the target at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l2 implements Consumer<ParseNode> {
    public final int a;

    public final AndroidLobApp b;

    public l2(AndroidLobApp target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // 0 calls x, 1 calls v and 2 calls w, while 3 or any other value falls to the default and
        // calls y.
        switch (this.a) {
            case 0:
                AndroidLobApp.x(this.b, value);
                break;
            case 1:
                AndroidLobApp.v(this.b, value);
                break;
            case 2:
                AndroidLobApp.w(this.b, value);
                break;
            default:
                AndroidLobApp.y(this.b, value);
                break;
        }
    }
}
