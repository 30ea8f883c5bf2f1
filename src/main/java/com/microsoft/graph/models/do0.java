/*
 * Dispatches a ParseNode to one of twenty-nine static methods of
 * WindowsPhone81GeneralConfiguration, each called with the fixed target and the node. The selector
 * chosen at construction fixes which method every accept call reaches, so a caller that needs
 * several of these methods builds one instance per selector. Instances share nothing with one
 * another beyond a target they may have in common.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class do0 implements Consumer {
    public final int a;
    public final WindowsPhone81GeneralConfiguration b;
    /**
     * The selector is stored in a and the target in b, the reverse of the parameter order; both
     * are final, so neither can be redirected after construction.
     */
    public do0(WindowsPhone81GeneralConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        // The case labels run from 0 to 27 in order, but the method letters they call do not, so
        // when adding or moving a case, match it by its label and not by alphabetical position.
        // Example: selector 2 calls B while selector 3 calls A. The argument is cast to ParseNode
        // in every branch, so an argument of any other type throws ClassCastException.
        switch (a) {
            case 0:
                WindowsPhone81GeneralConfiguration.p(b, (ParseNode) n);
                break;
            case 1:
                WindowsPhone81GeneralConfiguration.v(b, (ParseNode) n);
                break;
            case 2:
                WindowsPhone81GeneralConfiguration.B(b, (ParseNode) n);
                break;
            case 3:
                WindowsPhone81GeneralConfiguration.A(b, (ParseNode) n);
                break;
            case 4:
                WindowsPhone81GeneralConfiguration.C(b, (ParseNode) n);
                break;
            case 5:
                WindowsPhone81GeneralConfiguration.H(b, (ParseNode) n);
                break;
            case 6:
                WindowsPhone81GeneralConfiguration.z(b, (ParseNode) n);
                break;
            case 7:
                WindowsPhone81GeneralConfiguration.t(b, (ParseNode) n);
                break;
            case 8:
                WindowsPhone81GeneralConfiguration.P(b, (ParseNode) n);
                break;
            case 9:
                WindowsPhone81GeneralConfiguration.D(b, (ParseNode) n);
                break;
            case 10:
                WindowsPhone81GeneralConfiguration.o(b, (ParseNode) n);
                break;
            case 11:
                WindowsPhone81GeneralConfiguration.F(b, (ParseNode) n);
                break;
            case 12:
                WindowsPhone81GeneralConfiguration.u(b, (ParseNode) n);
                break;
            case 13:
                WindowsPhone81GeneralConfiguration.O(b, (ParseNode) n);
                break;
            case 14:
                WindowsPhone81GeneralConfiguration.q(b, (ParseNode) n);
                break;
            case 15:
                WindowsPhone81GeneralConfiguration.E(b, (ParseNode) n);
                break;
            case 16:
                WindowsPhone81GeneralConfiguration.N(b, (ParseNode) n);
                break;
            case 17:
                WindowsPhone81GeneralConfiguration.y(b, (ParseNode) n);
                break;
            case 18:
                WindowsPhone81GeneralConfiguration.J(b, (ParseNode) n);
                break;
            case 19:
                WindowsPhone81GeneralConfiguration.x(b, (ParseNode) n);
                break;
            case 20:
                WindowsPhone81GeneralConfiguration.G(b, (ParseNode) n);
                break;
            case 21:
                WindowsPhone81GeneralConfiguration.n(b, (ParseNode) n);
                break;
            case 22:
                WindowsPhone81GeneralConfiguration.M(b, (ParseNode) n);
                break;
            case 23:
                WindowsPhone81GeneralConfiguration.s(b, (ParseNode) n);
                break;
            case 24:
                WindowsPhone81GeneralConfiguration.w(b, (ParseNode) n);
                break;
            case 25:
                WindowsPhone81GeneralConfiguration.K(b, (ParseNode) n);
                break;
            case 26:
                WindowsPhone81GeneralConfiguration.r(b, (ParseNode) n);
                break;
            case 27:
                WindowsPhone81GeneralConfiguration.I(b, (ParseNode) n);
                break;
            // Selector 28, and any value outside 0 to 27, negative values included, calls L.
            default:
                WindowsPhone81GeneralConfiguration.L(b, (ParseNode) n);
                break;
        }
    }
}
