/*
 * Turns an Application and an int selector into a Consumer<ParseNode>. Each accept call reads the
 * selector and sends the stored Application and the incoming node to exactly one of thirty static
 * Application helpers, so one object of this class always targets one helper.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i3 implements Consumer<ParseNode> {
    /**
     * Set once from the constructor and final, so the switch below takes the same branch on every
     * call.
     */
    public final int a;
    public final com.microsoft.graph.models.Application b;
    /**
     * The Application argument comes first but is stored into b, while the selector goes into a.
     * Neither value is validated here.
     */
    public i3(com.microsoft.graph.models.Application application, int selector) {
        this.a = selector;
        this.b = application;
    }
    @Override
    public final void accept(ParseNode n) {
        // Twenty-nine explicit cases, 0 to 28, each name one helper, in no alphabetic order: 0
        // runs M, 1 runs j and 2 runs W. Renumbering a case changes which helper an existing
        // selector reaches.
        switch(this.a) {
            case 0:
                Application.M(this.b, n);
            break;
            case 1:
                Application.j(this.b, n);
            break;
            case 2:
                Application.W(this.b, n);
            break;
            case 3:
                Application.g(this.b, n);
            break;
            case 4:
                Application.q(this.b, n);
            break;
            case 5:
                Application.V(this.b, n);
            break;
            case 6:
                Application.R(this.b, n);
            break;
            case 7:
                Application.w(this.b, n);
            break;
            case 8:
                Application.D(this.b, n);
            break;
            case 9:
                Application.Y(this.b, n);
            break;
            case 10:
                Application.C(this.b, n);
            break;
            case 11:
                Application.l(this.b, n);
            break;
            case 12:
                Application.h(this.b, n);
            break;
            case 13:
                Application.m(this.b, n);
            break;
            case 14:
                Application.E(this.b, n);
            break;
            case 15:
                Application.O(this.b, n);
            break;
            case 16:
                Application.r(this.b, n);
            break;
            case 17:
                Application.u(this.b, n);
            break;
            case 18:
                Application.T(this.b, n);
            break;
            case 19:
                Application.v(this.b, n);
            break;
            case 20:
                Application.L(this.b, n);
            break;
            case 21:
                Application.k(this.b, n);
            break;
            case 22:
                Application.s(this.b, n);
            break;
            case 23:
                Application.o(this.b, n);
            break;
            case 24:
                Application.X(this.b, n);
            break;
            case 25:
                Application.y(this.b, n);
            break;
            case 26:
                Application.I(this.b, n);
            break;
            case 27:
                Application.N(this.b, n);
            break;
            case 28:
                Application.f(this.b, n);
            break;
            // Selector 29 and any value outside 0 to 28, negatives included, run p, so 29 and 100
            // behave the same.
            default:
                Application.p(this.b, n);
            break;
        }
    }
}
