/*
 * Feeds one parse node into a User through one of thirty static methods, chosen by an integer
 * fixed at construction. The target User is bound once, and every accept call casts its argument
 * to ParseNode and hands both to the selected method. Both fields are final, so a caller that
 * needs to reach several of these methods must build one setter per index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of User's field deserializers, chosen by index.
public final class UserFieldSetter2 implements Consumer<Object> {

    /**
     * Values 0 to 28 have explicit branches; 29 and every other value, negatives included, go to
     * User.R.
     */
    public final int index;
    /**
     * User object passed to the selected method on every call; the setter keeps no other state.
     */
    public final User target;

    public UserFieldSetter2(User target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 14 calls User.a1(target, node), index 28 calls User.c0, and index 29 or
        // -1 calls User.R. The cast throws ClassCastException for non-ParseNode arguments but lets
        // null through.
        switch (index) {
            case 0 -> User.m0(target, (ParseNode) node);
            case 1 -> User.G(target, (ParseNode) node);
            case 2 -> User.L0(target, (ParseNode) node);
            case 3 -> User.z1(target, (ParseNode) node);
            case 4 -> User.n1(target, (ParseNode) node);
            case 5 -> User.o0(target, (ParseNode) node);
            case 6 -> User.u(target, (ParseNode) node);
            case 7 -> User.s1(target, (ParseNode) node);
            case 8 -> User.A0(target, (ParseNode) node);
            case 9 -> User.h0(target, (ParseNode) node);
            case 10 -> User.U0(target, (ParseNode) node);
            case 11 -> User.Z(target, (ParseNode) node);
            case 12 -> User.w1(target, (ParseNode) node);
            case 13 -> User.n(target, (ParseNode) node);
            case 14 -> User.a1(target, (ParseNode) node);
            case 15 -> User.J(target, (ParseNode) node);
            case 16 -> User.H0(target, (ParseNode) node);
            case 17 -> User.b1(target, (ParseNode) node);
            case 18 -> User.W(target, (ParseNode) node);
            case 19 -> User.U(target, (ParseNode) node);
            case 20 -> User.i1(target, (ParseNode) node);
            case 21 -> User.w0(target, (ParseNode) node);
            case 22 -> User.V(target, (ParseNode) node);
            case 23 -> User.o1(target, (ParseNode) node);
            case 24 -> User.E0(target, (ParseNode) node);
            case 25 -> User.K(target, (ParseNode) node);
            case 26 -> User.v(target, (ParseNode) node);
            case 27 -> User.p(target, (ParseNode) node);
            case 28 -> User.c0(target, (ParseNode) node);
            default -> User.R(target, (ParseNode) node);
        }
    }
}
