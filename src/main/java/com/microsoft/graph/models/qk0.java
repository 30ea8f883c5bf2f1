/*
 * Routes a parse node to one of three static methods of VirtualEventRegistrationConfiguration,
 * chosen by the index fixed at construction. No cast is needed because the target field already
 * has that type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qk0 implements Consumer<ParseNode> {
    public final int a;
    public final VirtualEventRegistrationConfiguration b;
    public qk0(final VirtualEventRegistrationConfiguration target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                VirtualEventRegistrationConfiguration.e(b, n);
                break;
            case 1:
                VirtualEventRegistrationConfiguration.d(b, n);
                break;
            // Any index other than 0 or 1, negatives included, reaches c.
            default:
                VirtualEventRegistrationConfiguration.c(b, n);
                break;
        }
    }
}
