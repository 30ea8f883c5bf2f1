/*
 * Wraps a UserSecurityState and an index so one Consumer class can stand for fifteen static
 * UserSecurityState handlers. The constructor stores both in final fields. Each accept call casts
 * its argument to a Kiota ParseNode, passes the node and the state to the handler the index names,
 * and returns immediately after.
 */
package com.microsoft.graph.models;

public final class wj0 implements java.util.function.Consumer<Object> {
    public final UserSecurityState b;
    /**
     * Index 0 to 13 selects a distinct handler; any other value selects g.
     */
    public final int a;

    public wj0(final UserSecurityState state, final int index) {
        this.a = index;
        this.b = state;
    }

    @Override
    public final void accept(final Object n) {
        // A non-ParseNode argument fails the cast with ClassCastException before any handler runs.
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                UserSecurityState.f(this.b, node);
                return;
            case 1:
                UserSecurityState.c(this.b, node);
                return;
            case 2:
                UserSecurityState.d(this.b, node);
                return;
            case 3:
                UserSecurityState.e(this.b, node);
                return;
            case 4:
                UserSecurityState.m(this.b, node);
                return;
            case 5:
                UserSecurityState.l(this.b, node);
                return;
            case 6:
                UserSecurityState.i(this.b, node);
                return;
            case 7:
                UserSecurityState.j(this.b, node);
                return;
            case 8:
                UserSecurityState.a(this.b, node);
                return;
            case 9:
                UserSecurityState.h(this.b, node);
                return;
            case 10:
                UserSecurityState.o(this.b, node);
                return;
            case 11:
                UserSecurityState.b(this.b, node);
                return;
            case 12:
                UserSecurityState.n(this.b, node);
                return;
            case 13:
                UserSecurityState.k(this.b, node);
                return;
            // Index 14 arrives here, as do negative or larger values such as 20.
            default:
                UserSecurityState.g(this.b, node);
                return;
        }
    }
}
