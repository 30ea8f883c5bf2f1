/*
 * Forwards each ParseNode, with the EducationClass given at construction, to one of twenty-one
 * static EducationClass methods. The index fixed in the constructor is the only thing that varies
 * between instances, so each index value acts as a separate consumer.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qj implements Consumer<ParseNode> {
    public final EducationClass b;
    // Selects which deserializer callback this instance runs
    public final int a;

    /**
     * Neither argument is checked; an index outside 0 to 19 is accepted here and makes accept call
     * d.
     */
    public qj(EducationClass educationClass, int caseIndex) {
        this.a = caseIndex;
        this.b = educationClass;
    }

    @Override
    public final void accept(ParseNode value) {
        // For example, index 3 calls t, index 8 calls v and index 19 calls w; 20 reaches d through
        // the default.
        switch (a) {
            case 0 -> EducationClass.f(b, value);
            case 1 -> EducationClass.o(b, value);
            case 2 -> EducationClass.c(b, value);
            case 3 -> EducationClass.t(b, value);
            case 4 -> EducationClass.l(b, value);
            case 5 -> EducationClass.p(b, value);
            case 6 -> EducationClass.k(b, value);
            case 7 -> EducationClass.h(b, value);
            case 8 -> EducationClass.v(b, value);
            case 9 -> EducationClass.u(b, value);
            case 10 -> EducationClass.q(b, value);
            case 11 -> EducationClass.m(b, value);
            case 12 -> EducationClass.i(b, value);
            case 13 -> EducationClass.r(b, value);
            case 14 -> EducationClass.s(b, value);
            case 15 -> EducationClass.e(b, value);
            case 16 -> EducationClass.n(b, value);
            case 17 -> EducationClass.g(b, value);
            case 18 -> EducationClass.j(b, value);
            case 19 -> EducationClass.w(b, value);
            default -> EducationClass.d(b, value);
        }
    }
}
