/*
 * Forwards an accepted ParseNode and a stored ConvertIdResult to one of four static
 * ConvertIdResult methods, chosen by the index given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xd implements Consumer {

    public final int a;
    public final ConvertIdResult b;

    public xd(ConvertIdResult target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // 0 calls a, 1 calls d, 2 calls b, and 3 or any other value calls c.
        switch (a) {
            case 0:
                ConvertIdResult.a(b, (ParseNode) parseNode);
                return;
            case 1:
                ConvertIdResult.d(b, (ParseNode) parseNode);
                return;
            case 2:
                ConvertIdResult.b(b, (ParseNode) parseNode);
                return;
            default:
                ConvertIdResult.c(b, (ParseNode) parseNode);
                return;
        }
    }

}
