/*
 * Pairs a TeamGuestSettings with an index. accept casts its argument to ParseNode and passes both
 * to one of three static TeamGuestSettings methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xd0 implements Consumer {

    public final int a;
    public final TeamGuestSettings b;

    public xd0(TeamGuestSettings target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 0 calls a, 1 calls b, and every other value calls c.
        switch (a) {
            case 0:
                TeamGuestSettings.a(b, (ParseNode) parseNode);
                return;
            case 1:
                TeamGuestSettings.b(b, (ParseNode) parseNode);
                return;
            default:
                TeamGuestSettings.c(b, (ParseNode) parseNode);
                return;
        }
    }

}
