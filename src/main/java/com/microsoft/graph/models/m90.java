/*
 * Routes Kiota ParseNode values to thirty static ServicePrincipal methods through one Consumer
 * class. Each instance fixes a target ServicePrincipal and a selector at construction; accept
 * casts its argument to ParseNode and calls the method for that selector with the target and the
 * node, so the pairing of selector number and method here is the contract between this class and
 * whoever constructs it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class m90 implements Consumer<Object> {
    public final ServicePrincipal b;
    /**
     * Selector: 0 to 28 choose an explicit case, every other int reaches the default branch.
     */
    public final int a;
    public m90(final ServicePrincipal target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    /**
     * The cast throws ClassCastException for a non-ParseNode argument before any ServicePrincipal
     * method runs; a null argument passes the cast and is forwarded.
     */
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: ServicePrincipal.j(b, (ParseNode) n); break;
            case 1: ServicePrincipal.O(b, (ParseNode) n); break;
            case 2: ServicePrincipal.U(b, (ParseNode) n); break;
            case 3: ServicePrincipal.m(b, (ParseNode) n); break;
            case 4: ServicePrincipal.T(b, (ParseNode) n); break;
            case 5: ServicePrincipal.p(b, (ParseNode) n); break;
            case 6: ServicePrincipal.V(b, (ParseNode) n); break;
            case 7: ServicePrincipal.K(b, (ParseNode) n); break;
            case 8: ServicePrincipal.H(b, (ParseNode) n); break;
            case 9: ServicePrincipal.w(b, (ParseNode) n); break;
            case 10: ServicePrincipal.G(b, (ParseNode) n); break;
            case 11: ServicePrincipal.S(b, (ParseNode) n); break;
            case 12: ServicePrincipal.F(b, (ParseNode) n); break;
            case 13: ServicePrincipal.q(b, (ParseNode) n); break;
            case 14: ServicePrincipal.x(b, (ParseNode) n); break;
            case 15: ServicePrincipal.n(b, (ParseNode) n); break;
            case 16: ServicePrincipal.B(b, (ParseNode) n); break;
            case 17: ServicePrincipal.P(b, (ParseNode) n); break;
            case 18: ServicePrincipal.f(b, (ParseNode) n); break;
            case 19: ServicePrincipal.A(b, (ParseNode) n); break;
            case 20: ServicePrincipal.C(b, (ParseNode) n); break;
            case 21: ServicePrincipal.J(b, (ParseNode) n); break;
            case 22: ServicePrincipal.u(b, (ParseNode) n); break;
            case 23: ServicePrincipal.M(b, (ParseNode) n); break;
            case 24: ServicePrincipal.Y(b, (ParseNode) n); break;
            case 25: ServicePrincipal.o(b, (ParseNode) n); break;
            case 26: ServicePrincipal.i(b, (ParseNode) n); break;
            case 27: ServicePrincipal.b0(b, (ParseNode) n); break;
            case 28: ServicePrincipal.X(b, (ParseNode) n); break;
            // Selector 29 and any other unlisted value, such as -1, call L.
            default: ServicePrincipal.L(b, (ParseNode) n); break;
        }
    }
}
