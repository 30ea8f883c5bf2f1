/*
 * Binds a UserExperienceAnalyticsWorkFromAnywhereDevice target and a case index into a
 * Consumer<ParseNode>. Accept reads the index on each call and picks one of thirty static methods
 * of that class, calling it with the stored target and the node passed in. Because both fields are
 * final, several instances can share one target object while each keeps its own fixed branch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gj0 implements Consumer<ParseNode> {
    public final UserExperienceAnalyticsWorkFromAnywhereDevice b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    /**
     * The index is stored as given, with no range check here, because values outside the listed
     * cases fall to the switch default.
     */
    public gj0(final UserExperienceAnalyticsWorkFromAnywhereDevice target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    /**
     * Any exception from the chosen static method passes out of accept unchanged, and any value
     * that method returns is not used.
     */
    @Override
    public void accept(final ParseNode n) {
        // Arrow cases do not fall through, so exactly one method runs per call; for example, a = 5
        // runs J and a = 29 runs E.
        switch (a) {
            case 0 -> UserExperienceAnalyticsWorkFromAnywhereDevice.G(b, n);
            case 1 -> UserExperienceAnalyticsWorkFromAnywhereDevice.v(b, n);
            case 2 -> UserExperienceAnalyticsWorkFromAnywhereDevice.D(b, n);
            case 3 -> UserExperienceAnalyticsWorkFromAnywhereDevice.s(b, n);
            case 4 -> UserExperienceAnalyticsWorkFromAnywhereDevice.C(b, n);
            case 5 -> UserExperienceAnalyticsWorkFromAnywhereDevice.J(b, n);
            case 6 -> UserExperienceAnalyticsWorkFromAnywhereDevice.c(b, n);
            case 7 -> UserExperienceAnalyticsWorkFromAnywhereDevice.z(b, n);
            case 8 -> UserExperienceAnalyticsWorkFromAnywhereDevice.p(b, n);
            case 9 -> UserExperienceAnalyticsWorkFromAnywhereDevice.f(b, n);
            case 10 -> UserExperienceAnalyticsWorkFromAnywhereDevice.r(b, n);
            case 11 -> UserExperienceAnalyticsWorkFromAnywhereDevice.F(b, n);
            case 12 -> UserExperienceAnalyticsWorkFromAnywhereDevice.n(b, n);
            case 13 -> UserExperienceAnalyticsWorkFromAnywhereDevice.l(b, n);
            case 14 -> UserExperienceAnalyticsWorkFromAnywhereDevice.q(b, n);
            case 15 -> UserExperienceAnalyticsWorkFromAnywhereDevice.w(b, n);
            case 16 -> UserExperienceAnalyticsWorkFromAnywhereDevice.H(b, n);
            case 17 -> UserExperienceAnalyticsWorkFromAnywhereDevice.t(b, n);
            case 18 -> UserExperienceAnalyticsWorkFromAnywhereDevice.k(b, n);
            case 19 -> UserExperienceAnalyticsWorkFromAnywhereDevice.o(b, n);
            case 20 -> UserExperienceAnalyticsWorkFromAnywhereDevice.g(b, n);
            case 21 -> UserExperienceAnalyticsWorkFromAnywhereDevice.B(b, n);
            case 22 -> UserExperienceAnalyticsWorkFromAnywhereDevice.e(b, n);
            case 23 -> UserExperienceAnalyticsWorkFromAnywhereDevice.i(b, n);
            case 24 -> UserExperienceAnalyticsWorkFromAnywhereDevice.x(b, n);
            case 25 -> UserExperienceAnalyticsWorkFromAnywhereDevice.I(b, n);
            case 26 -> UserExperienceAnalyticsWorkFromAnywhereDevice.m(b, n);
            case 27 -> UserExperienceAnalyticsWorkFromAnywhereDevice.h(b, n);
            case 28 -> UserExperienceAnalyticsWorkFromAnywhereDevice.y(b, n);
            // Every index outside 0 to 28, negative values included, lands here.
            default -> UserExperienceAnalyticsWorkFromAnywhereDevice.E(b, n);
        } 
    }
}
