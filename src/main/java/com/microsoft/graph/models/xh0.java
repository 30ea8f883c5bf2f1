/*
 * Adapts a User and an integer selector into a Consumer. accept casts its argument to ParseNode
 * and calls one of thirty static User methods with the stored User and that node. The selector and
 * target are final and set only in the constructor, so each instance always takes the same branch,
 * and reaching every branch needs a separate instance per selector value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xh0 implements Consumer {

    /**
     * Only 0 to 28 have their own cases. The default catches 29 and every other value.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument to whichever User method is chosen.
     */
    public final User b;

    public xh0(User target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a ParseNode throws ClassCastException here, so no User method is
        // reached. Null is forwarded as is.
        ParseNode parseNode = (ParseNode) obj;
        // Each case ends in return, which stops fall-through; without it, index 0 would also run
        // the calls below. Index 14 calls z, index 28 calls c1, and 30 calls s.
        switch (a) {
            case 0:
                User.r(b, (ParseNode) parseNode);
                return;
            case 1:
                User.S0(b, (ParseNode) parseNode);
                return;
            case 2:
                User.A1(b, (ParseNode) parseNode);
                return;
            case 3:
                User.F0(b, (ParseNode) parseNode);
                return;
            case 4:
                User.N(b, (ParseNode) parseNode);
                return;
            case 5:
                User.K0(b, (ParseNode) parseNode);
                return;
            case 6:
                User.D1(b, (ParseNode) parseNode);
                return;
            case 7:
                User.l0(b, (ParseNode) parseNode);
                return;
            case 8:
                User.d0(b, (ParseNode) parseNode);
                return;
            case 9:
                User.g(b, (ParseNode) parseNode);
                return;
            case 10:
                User.u1(b, (ParseNode) parseNode);
                return;
            case 11:
                User.A(b, (ParseNode) parseNode);
                return;
            case 12:
                User.P0(b, (ParseNode) parseNode);
                return;
            case 13:
                User.k1(b, (ParseNode) parseNode);
                return;
            case 14:
                User.z(b, (ParseNode) parseNode);
                return;
            case 15:
                User.C1(b, (ParseNode) parseNode);
                return;
            case 16:
                User.d(b, (ParseNode) parseNode);
                return;
            case 17:
                User.h1(b, (ParseNode) parseNode);
                return;
            case 18:
                User.d1(b, (ParseNode) parseNode);
                return;
            case 19:
                User.v1(b, (ParseNode) parseNode);
                return;
            case 20:
                User.g0(b, (ParseNode) parseNode);
                return;
            case 21:
                User.t1(b, (ParseNode) parseNode);
                return;
            case 22:
                User.D(b, (ParseNode) parseNode);
                return;
            case 23:
                User.T(b, (ParseNode) parseNode);
                return;
            case 24:
                User.B0(b, (ParseNode) parseNode);
                return;
            case 25:
                User.I(b, (ParseNode) parseNode);
                return;
            case 26:
                User.o(b, (ParseNode) parseNode);
                return;
            case 27:
                User.F(b, (ParseNode) parseNode);
                return;
            case 28:
                User.c1(b, (ParseNode) parseNode);
                return;
            default:
                User.s(b, (ParseNode) parseNode);
                return;
        }
    }

}
