/*
 * Binds one IosGeneralDeviceConfiguration to an integer so that the object can serve as a Consumer
 * of ParseNode. Each call to accept passes the bound configuration and the incoming node to one of
 * thirty distinct static IosGeneralDeviceConfiguration methods, chosen by that integer.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class aq implements Consumer<ParseNode> {
    /**
     * Selects the branch; it is final, so the branch taken never changes after construction.
     */
    public final int a;
    /**
     * Passed as the first argument on every call and held by reference for the consumer's
     * lifetime.
     */
    public final IosGeneralDeviceConfiguration b;

    /**
     * Parameters come in as (configuration, index) but are stored the other way round: the index
     * goes into a and the configuration into b.
     */
    public aq(IosGeneralDeviceConfiguration configuration, int index) {
        this.a = index;
        this.b = configuration;
    }

    @Override
    public final void accept(ParseNode value) {
        // Indices 0 to 28 each map to their own static method: index 4 calls E1(b, value) and
        // index 28 calls y(b, value). The node passes through unchanged, and nothing is returned.
        switch (a) {
            case 0 -> IosGeneralDeviceConfiguration.M(b, value);
            case 1 -> IosGeneralDeviceConfiguration.m1(b, value);
            case 2 -> IosGeneralDeviceConfiguration.R(b, value);
            case 3 -> IosGeneralDeviceConfiguration.G0(b, value);
            case 4 -> IosGeneralDeviceConfiguration.E1(b, value);
            case 5 -> IosGeneralDeviceConfiguration.M0(b, value);
            case 6 -> IosGeneralDeviceConfiguration.s0(b, value);
            case 7 -> IosGeneralDeviceConfiguration.g0(b, value);
            case 8 -> IosGeneralDeviceConfiguration.E(b, value);
            case 9 -> IosGeneralDeviceConfiguration.Q(b, value);
            case 10 -> IosGeneralDeviceConfiguration.b0(b, value);
            case 11 -> IosGeneralDeviceConfiguration.w1(b, value);
            case 12 -> IosGeneralDeviceConfiguration.C(b, value);
            case 13 -> IosGeneralDeviceConfiguration.r0(b, value);
            case 14 -> IosGeneralDeviceConfiguration.v1(b, value);
            case 15 -> IosGeneralDeviceConfiguration.m0(b, value);
            case 16 -> IosGeneralDeviceConfiguration.G1(b, value);
            case 17 -> IosGeneralDeviceConfiguration.w0(b, value);
            case 18 -> IosGeneralDeviceConfiguration.u0(b, value);
            case 19 -> IosGeneralDeviceConfiguration.l0(b, value);
            case 20 -> IosGeneralDeviceConfiguration.Z0(b, value);
            case 21 -> IosGeneralDeviceConfiguration.V0(b, value);
            case 22 -> IosGeneralDeviceConfiguration.R0(b, value);
            case 23 -> IosGeneralDeviceConfiguration.j1(b, value);
            case 24 -> IosGeneralDeviceConfiguration.w(b, value);
            case 25 -> IosGeneralDeviceConfiguration.O0(b, value);
            case 26 -> IosGeneralDeviceConfiguration.K1(b, value);
            case 27 -> IosGeneralDeviceConfiguration.H1(b, value);
            case 28 -> IosGeneralDeviceConfiguration.y(b, value);
            // Any index outside 0..28, such as 29, -1 or 100, lands here and calls Q0 without
            // raising an error.
            default -> IosGeneralDeviceConfiguration.Q0(b, value);
        }
    }
}
