/*
 * Wraps an AndroidWorkProfileCompliancePolicy instance as a Consumer of ParseNode whose
 * constructor index selects one of twenty-one static methods, each given the instance and the
 * accepted node. The instance and index are both final, so one wrapper forwards every node to the
 * same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p2_2 implements Consumer<ParseNode> {
    public final AndroidWorkProfileCompliancePolicy b;
    /**
     * Selector read on each accept; 0 to 19 name a specific method, and any other value means the
     * default.
     */
    public final int a;
    public p2_2(AndroidWorkProfileCompliancePolicy target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        // Uppercase and lowercase names are different methods here: index 4 calls A while index 2
        // calls v.
        switch (this.a) {
            case 0 -> AndroidWorkProfileCompliancePolicy.z(b, n);
            case 1 -> AndroidWorkProfileCompliancePolicy.w(b, n);
            case 2 -> AndroidWorkProfileCompliancePolicy.v(b, n);
            case 3 -> AndroidWorkProfileCompliancePolicy.u(b, n);
            case 4 -> AndroidWorkProfileCompliancePolicy.A(b, n);
            case 5 -> AndroidWorkProfileCompliancePolicy.t(b, n);
            case 6 -> AndroidWorkProfileCompliancePolicy.G(b, n);
            case 7 -> AndroidWorkProfileCompliancePolicy.o(b, n);
            case 8 -> AndroidWorkProfileCompliancePolicy.y(b, n);
            case 9 -> AndroidWorkProfileCompliancePolicy.r(b, n);
            case 10 -> AndroidWorkProfileCompliancePolicy.C(b, n);
            case 11 -> AndroidWorkProfileCompliancePolicy.q(b, n);
            case 12 -> AndroidWorkProfileCompliancePolicy.p(b, n);
            case 13 -> AndroidWorkProfileCompliancePolicy.s(b, n);
            case 14 -> AndroidWorkProfileCompliancePolicy.D(b, n);
            case 15 -> AndroidWorkProfileCompliancePolicy.B(b, n);
            case 16 -> AndroidWorkProfileCompliancePolicy.H(b, n);
            case 17 -> AndroidWorkProfileCompliancePolicy.E(b, n);
            case 18 -> AndroidWorkProfileCompliancePolicy.F(b, n);
            case 19 -> AndroidWorkProfileCompliancePolicy.x(b, n);
            // Index 20 and any index outside 0 to 19, negatives included, call I.
            default -> AndroidWorkProfileCompliancePolicy.I(b, n);
        }
    }
}
