/*
 * Pairs a ManagedEBook with an ordinal and implements Consumer<ParseNode>, so accept hands each
 * node plus that ManagedEBook to one of thirteen static methods. Ordinals 0 to 11 each map to a
 * distinct method, listed out of letter order, and everything else goes to o.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fu implements Consumer<ParseNode> {
    /**
     * The ordinal is not range-checked, so passing 12 or 99 is legal, and both reach the default
     * branch.
     */
    public fu(final ManagedEBook owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final ManagedEBook b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                ManagedEBook.c(this.b, value);
                break;
            case 1:
                ManagedEBook.n(this.b, value);
                break;
            case 2:
                ManagedEBook.g(this.b, value);
                break;
            case 3:
                ManagedEBook.m(this.b, value);
                break;
            case 4:
                ManagedEBook.d(this.b, value);
                break;
            case 5:
                ManagedEBook.f(this.b, value);
                break;
            case 6:
                ManagedEBook.e(this.b, value);
                break;
            case 7:
                ManagedEBook.i(this.b, value);
                break;
            case 8:
                ManagedEBook.j(this.b, value);
                break;
            case 9:
                ManagedEBook.k(this.b, value);
                break;
            // For example, an instance built with ordinal 10 calls l on every accept.
            case 10:
                ManagedEBook.l(this.b, value);
                break;
            case 11:
                ManagedEBook.h(this.b, value);
                break;
            default:
                ManagedEBook.o(this.b, value);
                break;
        }
    }
}
