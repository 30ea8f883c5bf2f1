/*
 * Binds a Windows10EndpointProtectionConfiguration target and a case index into a
 * Consumer<ParseNode>. Accept switches on the index each time it runs and calls one of thirty
 * static methods of that class, passing the stored target and the node received. Because both
 * fields are final, instances that share a target each keep their own fixed branch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gm0 implements Consumer<ParseNode> {
    public final Windows10EndpointProtectionConfiguration b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    /**
     * Neither argument is changed or range-checked here, and an unlisted index still has a defined
     * path through the switch default.
     */
    public gm0(final Windows10EndpointProtectionConfiguration target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    /**
     * Exceptions thrown by the chosen method leave accept as they are, and any value that method
     * returns is not used.
     */
    @Override
    public void accept(final ParseNode n) {
        // Only one arrow case runs per call; for example, a = 8 calls U and a = 17 calls p.
        switch (a) {
            case 0 -> Windows10EndpointProtectionConfiguration.q(b, n);
            case 1 -> Windows10EndpointProtectionConfiguration.J(b, n);
            case 2 -> Windows10EndpointProtectionConfiguration.L(b, n);
            case 3 -> Windows10EndpointProtectionConfiguration.F(b, n);
            case 4 -> Windows10EndpointProtectionConfiguration.R(b, n);
            case 5 -> Windows10EndpointProtectionConfiguration.K(b, n);
            case 6 -> Windows10EndpointProtectionConfiguration.x(b, n);
            case 7 -> Windows10EndpointProtectionConfiguration.z(b, n);
            case 8 -> Windows10EndpointProtectionConfiguration.U(b, n);
            case 9 -> Windows10EndpointProtectionConfiguration.n(b, n);
            case 10 -> Windows10EndpointProtectionConfiguration.O(b, n);
            case 11 -> Windows10EndpointProtectionConfiguration.V(b, n);
            case 12 -> Windows10EndpointProtectionConfiguration.N(b, n);
            case 13 -> Windows10EndpointProtectionConfiguration.r(b, n);
            case 14 -> Windows10EndpointProtectionConfiguration.S(b, n);
            case 15 -> Windows10EndpointProtectionConfiguration.C(b, n);
            case 16 -> Windows10EndpointProtectionConfiguration.t(b, n);
            case 17 -> Windows10EndpointProtectionConfiguration.p(b, n);
            case 18 -> Windows10EndpointProtectionConfiguration.W(b, n);
            case 19 -> Windows10EndpointProtectionConfiguration.E(b, n);
            case 20 -> Windows10EndpointProtectionConfiguration.s(b, n);
            case 21 -> Windows10EndpointProtectionConfiguration.o(b, n);
            case 22 -> Windows10EndpointProtectionConfiguration.M(b, n);
            case 23 -> Windows10EndpointProtectionConfiguration.v(b, n);
            case 24 -> Windows10EndpointProtectionConfiguration.P(b, n);
            case 25 -> Windows10EndpointProtectionConfiguration.y(b, n);
            case 26 -> Windows10EndpointProtectionConfiguration.u(b, n);
            case 27 -> Windows10EndpointProtectionConfiguration.H(b, n);
            case 28 -> Windows10EndpointProtectionConfiguration.B(b, n);
            // Index 29, anything above it and any negative index reach w.
            default -> Windows10EndpointProtectionConfiguration.w(b, n);
        } 
    }
}
