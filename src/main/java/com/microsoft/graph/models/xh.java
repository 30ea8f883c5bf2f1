/*
 * Forwards an accepted ParseNode and a stored DevicesFilter to one of three static DevicesFilter
 * methods, chosen by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xh implements Consumer {

    public final int a;
    public final DevicesFilter b;

    public xh(DevicesFilter target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // 0 calls c, 1 calls a, and 2 or any other value calls b.
        switch (a) {
            case 0:
                DevicesFilter.c(b, (ParseNode) parseNode);
                return;
            case 1:
                DevicesFilter.a(b, (ParseNode) parseNode);
                return;
            default:
                DevicesFilter.b(b, (ParseNode) parseNode);
                return;
        }
    }

}
