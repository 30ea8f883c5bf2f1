/*
 * Gives an EducationUser instance a Consumer<ParseNode> form: each accept call forwards the stored
 * model and the node to one of thirty static methods of that class, the one picked by the selector
 * fixed in the constructor. The consumer holds no state beyond its two final fields, so repeated
 * calls always make the same call with the new node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vk implements Consumer<ParseNode> {
    public final int a;
    /**
     * The model is stored by reference, so the static methods receive the same object the caller
     * passed in.
     */
    public final EducationUser b;
    public vk(EducationUser model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Cases run from 0 to 28 with no gaps; selector 14 calls h, and 29 or any larger or
        // negative value falls to d.
        switch (a) {
            case 0 -> EducationUser.y(b, parseNode);
            case 1 -> EducationUser.j(b, parseNode);
            case 2 -> EducationUser.p(b, parseNode);
            case 3 -> EducationUser.K(b, parseNode);
            case 4 -> EducationUser.f(b, parseNode);
            case 5 -> EducationUser.A(b, parseNode);
            case 6 -> EducationUser.i(b, parseNode);
            case 7 -> EducationUser.z(b, parseNode);
            case 8 -> EducationUser.I(b, parseNode);
            case 9 -> EducationUser.C(b, parseNode);
            case 10 -> EducationUser.k(b, parseNode);
            case 11 -> EducationUser.s(b, parseNode);
            case 12 -> EducationUser.n(b, parseNode);
            case 13 -> EducationUser.E(b, parseNode);
            case 14 -> EducationUser.h(b, parseNode);
            case 15 -> EducationUser.q(b, parseNode);
            case 16 -> EducationUser.l(b, parseNode);
            case 17 -> EducationUser.t(b, parseNode);
            case 18 -> EducationUser.B(b, parseNode);
            case 19 -> EducationUser.D(b, parseNode);
            case 20 -> EducationUser.N(b, parseNode);
            case 21 -> EducationUser.J(b, parseNode);
            case 22 -> EducationUser.e(b, parseNode);
            case 23 -> EducationUser.c(b, parseNode);
            case 24 -> EducationUser.w(b, parseNode);
            case 25 -> EducationUser.L(b, parseNode);
            case 26 -> EducationUser.o(b, parseNode);
            case 27 -> EducationUser.F(b, parseNode);
            case 28 -> EducationUser.v(b, parseNode);
            default -> EducationUser.d(b, parseNode);
        }
    }
}
