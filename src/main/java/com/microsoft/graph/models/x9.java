/*
 * Holds a ChatInfo and a selector, and in accept passes the ParseNode argument with that ChatInfo
 * to one of four static ChatInfo methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x9 implements Consumer {

    public final int a;
    public final ChatInfo b;

    public x9(ChatInfo target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Selectors 0 to 2 have cases. 3 and every other value fall to b.
        switch (a) {
            case 0:
                ChatInfo.a(b, (ParseNode) parseNode);
                return;
            case 1:
                ChatInfo.d(b, (ParseNode) parseNode);
                return;
            case 2:
                ChatInfo.c(b, (ParseNode) parseNode);
                return;
            default:
                ChatInfo.b(b, (ParseNode) parseNode);
                return;
        }
    }

}
