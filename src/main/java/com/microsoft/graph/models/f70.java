/*
 * Consumer that routes each ParseNode, together with the RiskyUser captured at construction, to
 * one of nine static RiskyUser methods selected by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f70 implements Consumer {
    public final int a;
    /**
     * Shared target: every call to accept passes this same instance, so several f70 objects built
     * on one RiskyUser all pass that one object.
     */
    public final RiskyUser b;

    public f70(final RiskyUser user, final int index) {
        this.a = index;
        this.b = user;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                RiskyUser.f(b, (ParseNode) o);
                return;
            case 1:
                RiskyUser.c(b, (ParseNode) o);
                return;
            case 2:
                RiskyUser.e(b, (ParseNode) o);
                return;
            case 3:
                RiskyUser.i(b, (ParseNode) o);
                return;
            case 4:
                RiskyUser.h(b, (ParseNode) o);
                return;
            case 5:
                RiskyUser.k(b, (ParseNode) o);
                return;
            case 6:
                RiskyUser.j(b, (ParseNode) o);
                return;
            case 7:
                RiskyUser.d(b, (ParseNode) o);
                return;
            // Index 8 and every unlisted value end here.
            default:
                RiskyUser.g(b, (ParseNode) o);
                return;
        }
    }
}
