/*
 * Routes a parse node to one of eleven static methods of Invitation on a single target, the method
 * chosen by a final index set once in the constructor. The index order does not match the method
 * letters. Adding a case for index 10 would take that index away from the default branch and
 * change what it calls.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qp implements Consumer<ParseNode> {
    public final int a;
    public final Invitation b;
    public qp(final Invitation target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                Invitation.g(b, n);
                break;
            case 1:
                Invitation.h(b, n);
                break;
            case 2:
                Invitation.m(b, n);
                break;
            case 3:
                Invitation.e(b, n);
                break;
            case 4:
                Invitation.l(b, n);
                break;
            case 5:
                Invitation.i(b, n);
                break;
            case 6:
                Invitation.k(b, n);
                break;
            case 7:
                Invitation.j(b, n);
                break;
            case 8:
                Invitation.c(b, n);
                break;
            case 9:
                Invitation.f(b, n);
                break;
            // Index 10 and every value outside 0 to 9 call d.
            default:
                Invitation.d(b, n);
                break;
        }
    }
}
