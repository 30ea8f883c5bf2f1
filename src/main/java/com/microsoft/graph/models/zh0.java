/*
 * Pairs a User with an integer selector and exposes them as a Consumer. Each accept call casts its
 * argument to ParseNode and forwards it, with the stored user, to one of thirty static methods on
 * User. Those include names with digit suffixes such as I0 and e1. Both fields are final and set
 * only in the constructor, so each object is tied to a single method for its whole life.
 */
package com.microsoft.graph.models;

// Reads the User property chosen by the index.
final public class zh0 implements java.util.function.Consumer {
    /**
     * Selector: 0 to 28 each choose a distinct method, and any other value takes the default
     * branch.
     */
    public final int a;
    /**
     * User instance passed as the first argument on every forwarded call.
     */
    public final com.microsoft.graph.models.User b;
    public zh0(com.microsoft.graph.models.User _u, int selector) {
         this.a = selector;
        this.b = _u;
    }
    @Override
    public final void accept(Object n) {
        // Worked mapping: selector 3 calls I0, 15 calls e1 and 24 calls l1, so the case numbers
        // follow no alphabetical order and edits need a case-by-case check.
        switch (a) {
            case   0 : com.microsoft.graph.models.User.q(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   1 : com.microsoft.graph.models.User.y(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   2 : com.microsoft.graph.models.User.E(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   3 : com.microsoft.graph.models.User.I0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   4 : com.microsoft.graph.models.User.W0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   5 : com.microsoft.graph.models.User.O(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   6 : com.microsoft.graph.models.User.t0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   7 : com.microsoft.graph.models.User.C(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   8 : com.microsoft.graph.models.User.n0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case   9 : com.microsoft.graph.models.User.D0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  10 : com.microsoft.graph.models.User.G0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  11 : com.microsoft.graph.models.User.X0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  12 : com.microsoft.graph.models.User.i0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  13 : com.microsoft.graph.models.User.k(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  14 : com.microsoft.graph.models.User.R0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  15 : com.microsoft.graph.models.User.e1(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  16 : com.microsoft.graph.models.User.O0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  17 : com.microsoft.graph.models.User.Q0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  18 : com.microsoft.graph.models.User.y0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  19 : com.microsoft.graph.models.User.Y(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  20 : com.microsoft.graph.models.User.w(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  21 : com.microsoft.graph.models.User.f0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  22 : com.microsoft.graph.models.User.j0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  23 : com.microsoft.graph.models.User.J0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  24 : com.microsoft.graph.models.User.l1(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  25 : com.microsoft.graph.models.User.x(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  26 : com.microsoft.graph.models.User.q0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            case  27 : com.microsoft.graph.models.User.k0(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selector 28 calls q1, which is a different method from q, the one called for
            // selector 0.
            case  28 : com.microsoft.graph.models.User.q1(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Selectors outside 0 to 28, such as 29 or -1, all call B.
            default : com.microsoft.graph.models.User.B(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
