/*
 * Dispatches a kiota ParseNode to one of thirty static methods of Alert, selected by an index set
 * once in the constructor. Each call passes the stored Alert and the node to that method. Because
 * both fields are final, every call on one instance reaches the same method with the same Alert.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z1_2 implements Consumer<ParseNode> {
    /**
     * Alert passed as the first argument to the chosen method. No null check is made before
     * forwarding it.
     */
    public final Alert b;
    /**
     * Index 0 through 28 selects an explicit case. Every other value, including negatives, falls
     * to the default.
     */
    public final int a;
    public z1_2(final Alert alert, final int index) {
        this.a = index;
        this.b = alert;
    }
    @Override
    public void accept(final ParseNode n) {
    // For example, index 4 calls Alert.A(b, n), while index 12 calls the lowercase o.
    switch(a) {
            case 0:
                Alert.M(b, n);
                break;
            case 1:
                Alert.J(b, n);
                break;
            case 2:
                Alert.p(b, n);
                break;
            case 3:
                Alert.x(b, n);
                break;
            case 4:
                Alert.A(b, n);
                break;
            case 5:
                Alert.L(b, n);
                break;
            case 6:
                Alert.e(b, n);
                break;
            case 7:
                Alert.G(b, n);
                break;
            case 8:
                Alert.z(b, n);
                break;
            case 9:
                Alert.d(b, n);
                break;
            case 10:
                Alert.q(b, n);
                break;
            case 11:
                // Java names are case-sensitive, so O here and o in case 12 are separate methods,
                // as are K and k. Keep the exact case when editing a branch.
                Alert.O(b, n);
                break;
            case 12:
                Alert.o(b, n);
                break;
            case 13:
                Alert.n(b, n);
                break;
            case 14:
                Alert.w(b, n);
                break;
            case 15:
                Alert.g(b, n);
                break;
            case 16:
                Alert.l(b, n);
                break;
            case 17:
                Alert.y(b, n);
                break;
            case 18:
                Alert.k(b, n);
                break;
            case 19:
                Alert.s(b, n);
                break;
            case 20:
                Alert.K(b, n);
                break;
            case 21:
                Alert.r(b, n);
                break;
            case 22:
                Alert.F(b, n);
                break;
            case 23:
                Alert.t(b, n);
                break;
            case 24:
                Alert.i(b, n);
                break;
            case 25:
                Alert.m(b, n);
                break;
            case 26:
                Alert.v(b, n);
                break;
            case 27:
                Alert.c(b, n);
                break;
            case 28:
                Alert.E(b, n);
                break;
            // Taken for index 29 and for any index outside 0 to 28, calling C.
            default:
                Alert.C(b, n);
                break;
        }
    }
}
