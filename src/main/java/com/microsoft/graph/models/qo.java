/*
 * Routes a parse node to one of two static methods of IdentityUserFlow on a fixed target: index 0
 * calls c, and every other index, including 1, -1 or 7, calls d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qo implements Consumer<ParseNode> {
    public final int a;
    public final IdentityUserFlow b;
    public qo(final IdentityUserFlow target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                IdentityUserFlow.c(b, n);
                break;
            default:
                IdentityUserFlow.d(b, n);
                break;
        }
    }
}
