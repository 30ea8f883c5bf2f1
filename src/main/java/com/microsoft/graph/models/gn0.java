/*
 * Binds a WindowsInformationProtection target and a case index into a Consumer<ParseNode>. Each
 * accept call passes the stored target and the incoming node to one of twenty-five static methods
 * of that class, chosen by the index. The index is final, so an instance keeps the same branch for
 * its whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gn0 implements Consumer<ParseNode> {
    public final WindowsInformationProtection b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    /**
     * Both values are stored as given; an out-of-range index is accepted here and resolved by the
     * switch default.
     */
    public gn0(final WindowsInformationProtection target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Arrow cases run exactly one call with no fall-through; for example, a = 12 calls C and a
        // = 20 calls B.
        switch (a) {
            case 0 -> WindowsInformationProtection.u(b, n);
            case 1 -> WindowsInformationProtection.i(b, n);
            case 2 -> WindowsInformationProtection.o(b, n);
            case 3 -> WindowsInformationProtection.y(b, n);
            case 4 -> WindowsInformationProtection.m(b, n);
            case 5 -> WindowsInformationProtection.t(b, n);
            case 6 -> WindowsInformationProtection.h(b, n);
            case 7 -> WindowsInformationProtection.D(b, n);
            case 8 -> WindowsInformationProtection.n(b, n);
            case 9 -> WindowsInformationProtection.w(b, n);
            case 10 -> WindowsInformationProtection.k(b, n);
            case 11 -> WindowsInformationProtection.s(b, n);
            case 12 -> WindowsInformationProtection.C(b, n);
            case 13 -> WindowsInformationProtection.A(b, n);
            case 14 -> WindowsInformationProtection.r(b, n);
            case 15 -> WindowsInformationProtection.j(b, n);
            case 16 -> WindowsInformationProtection.z(b, n);
            case 17 -> WindowsInformationProtection.l(b, n);
            case 18 -> WindowsInformationProtection.v(b, n);
            case 19 -> WindowsInformationProtection.E(b, n);
            case 20 -> WindowsInformationProtection.B(b, n);
            case 21 -> WindowsInformationProtection.x(b, n);
            case 22 -> WindowsInformationProtection.q(b, n);
            case 23 -> WindowsInformationProtection.p(b, n);
            // Index 24 and any value outside 0 to 23, negatives included, call F.
            default -> WindowsInformationProtection.F(b, n);
        } 
    }
}
