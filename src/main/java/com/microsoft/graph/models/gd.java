/*
 * Dispatches a parse node, together with the Contact held in b, to one of thirty static Contact
 * methods. The index stored in a at construction picks the method on every accept call. Indices 0
 * to 28 each have their own case, and the default handles all others. Method names mix lower and
 * upper case letters, and Java treats them as distinct, so k in case 0 and K in case 24 are
 * separate targets.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gd implements Consumer {

    /**
     * Contact instance passed as the first argument to the chosen method; every accept call on
     * this consumer uses it.
     */
    public final Contact b;
    /**
     * Branch selector with no range check; it is read on each call and never reassigned.
     */
    public final int a;

    public gd(Contact contact, int index) {
        this.a = index;
        this.b = contact;
    }

    @Override
    public final void accept(Object node) {
        // Worked examples: index 5 calls G, index 9 calls I, index 28 calls O, and 29 or -1 fall
        // to the default and call o.
        switch (a) {
            case 0:
                Contact.k(b, (ParseNode) node);
                return;
            case 1:
                Contact.x(b, (ParseNode) node);
                return;
            case 2:
                Contact.z(b, (ParseNode) node);
                return;
            case 3:
                Contact.i(b, (ParseNode) node);
                return;
            case 4:
                Contact.p(b, (ParseNode) node);
                return;
            case 5:
                Contact.G(b, (ParseNode) node);
                return;
            case 6:
                Contact.u(b, (ParseNode) node);
                return;
            case 7:
                Contact.h(b, (ParseNode) node);
                return;
            case 8:
                Contact.t(b, (ParseNode) node);
                return;
            case 9:
                Contact.I(b, (ParseNode) node);
                return;
            case 10:
                Contact.Q(b, (ParseNode) node);
                return;
            case 11:
                Contact.n(b, (ParseNode) node);
                return;
            case 12:
                Contact.H(b, (ParseNode) node);
                return;
            case 13:
                Contact.j(b, (ParseNode) node);
                return;
            case 14:
                Contact.m(b, (ParseNode) node);
                return;
            case 15:
                Contact.D(b, (ParseNode) node);
                return;
            case 16:
                Contact.g(b, (ParseNode) node);
                return;
            case 17:
                Contact.w(b, (ParseNode) node);
                return;
            case 18:
                Contact.s(b, (ParseNode) node);
                return;
            case 19:
                Contact.l(b, (ParseNode) node);
                return;
            case 20:
                Contact.v(b, (ParseNode) node);
                return;
            case 21:
                Contact.P(b, (ParseNode) node);
                return;
            case 22:
                Contact.F(b, (ParseNode) node);
                return;
            case 23:
                Contact.r(b, (ParseNode) node);
                return;
            case 24:
                Contact.K(b, (ParseNode) node);
                return;
            case 25:
                Contact.y(b, (ParseNode) node);
                return;
            case 26:
                Contact.L(b, (ParseNode) node);
                return;
            case 27:
                Contact.E(b, (ParseNode) node);
                return;
            case 28:
                Contact.O(b, (ParseNode) node);
                return;
            // Reached by any index outside 0 to 28.
            default:
                Contact.o(b, (ParseNode) node);
        }
    }
}
