/*
 * Forwards a ParseNode and the bound AndroidWorkProfileGeneralDeviceConfiguration to one of thirty
 * static methods of that class, picked by an index fixed in the constructor. Each instance serves
 * one index, so a caller that needs several target methods builds one instance per index. accept
 * takes the raw Object that Consumer supplies, casts it, runs a single branch and returns.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q2_2 implements Consumer {
    /**
     * Switch key: 0 to 28 have explicit cases, and 29 or any other value falls through to the
     * default.
     */
    public final int a;
    /**
     * Configuration object given as the first argument on every call; the field is final, so it is
     * fixed after construction.
     */
    public final AndroidWorkProfileGeneralDeviceConfiguration b;

    public q2_2(final AndroidWorkProfileGeneralDeviceConfiguration androidWorkProfileGeneralDeviceConfiguration, final int i) {
        this.a = i;
        this.b = androidWorkProfileGeneralDeviceConfiguration;
    }

    @Override
    public final void accept(final Object value) {
        // A non-ParseNode argument fails with ClassCastException here, before the switch is
        // reached.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                AndroidWorkProfileGeneralDeviceConfiguration.n(this.b, parseNode);
                return;
            case 1:
                AndroidWorkProfileGeneralDeviceConfiguration.z(this.b, parseNode);
                return;
            // Method names mix upper and lower case letters, so N and n are different targets:
            // index 2 calls N while index 0 calls n.
            case 2:
                AndroidWorkProfileGeneralDeviceConfiguration.N(this.b, parseNode);
                return;
            case 3:
                AndroidWorkProfileGeneralDeviceConfiguration.u(this.b, parseNode);
                return;
            case 4:
                AndroidWorkProfileGeneralDeviceConfiguration.Q(this.b, parseNode);
                return;
            case 5:
                AndroidWorkProfileGeneralDeviceConfiguration.C(this.b, parseNode);
                return;
            case 6:
                AndroidWorkProfileGeneralDeviceConfiguration.q(this.b, parseNode);
                return;
            case 7:
                AndroidWorkProfileGeneralDeviceConfiguration.I(this.b, parseNode);
                return;
            case 8:
                AndroidWorkProfileGeneralDeviceConfiguration.K(this.b, parseNode);
                return;
            case 9:
                AndroidWorkProfileGeneralDeviceConfiguration.y(this.b, parseNode);
                return;
            case 10:
                AndroidWorkProfileGeneralDeviceConfiguration.x(this.b, parseNode);
                return;
            case 11:
                AndroidWorkProfileGeneralDeviceConfiguration.w(this.b, parseNode);
                return;
            // Indexes 12 and 13 call R and S, but the letters elsewhere do not follow index order,
            // so the mapping can only be read from these cases, not worked out from the letters.
            case 12:
                AndroidWorkProfileGeneralDeviceConfiguration.R(this.b, parseNode);
                return;
            case 13:
                AndroidWorkProfileGeneralDeviceConfiguration.S(this.b, parseNode);
                return;
            case 14:
                AndroidWorkProfileGeneralDeviceConfiguration.G(this.b, parseNode);
                return;
            case 15:
                AndroidWorkProfileGeneralDeviceConfiguration.v(this.b, parseNode);
                return;
            case 16:
                AndroidWorkProfileGeneralDeviceConfiguration.s(this.b, parseNode);
                return;
            case 17:
                AndroidWorkProfileGeneralDeviceConfiguration.B(this.b, parseNode);
                return;
            case 18:
                AndroidWorkProfileGeneralDeviceConfiguration.H(this.b, parseNode);
                return;
            case 19:
                AndroidWorkProfileGeneralDeviceConfiguration.r(this.b, parseNode);
                return;
            // Example: an instance built with index 20 calls T here and returns.
            case 20:
                AndroidWorkProfileGeneralDeviceConfiguration.T(this.b, parseNode);
                return;
            case 21:
                AndroidWorkProfileGeneralDeviceConfiguration.P(this.b, parseNode);
                return;
            case 22:
                AndroidWorkProfileGeneralDeviceConfiguration.D(this.b, parseNode);
                return;
            case 23:
                AndroidWorkProfileGeneralDeviceConfiguration.p(this.b, parseNode);
                return;
            case 24:
                AndroidWorkProfileGeneralDeviceConfiguration.o(this.b, parseNode);
                return;
            case 25:
                AndroidWorkProfileGeneralDeviceConfiguration.O(this.b, parseNode);
                return;
            case 26:
                AndroidWorkProfileGeneralDeviceConfiguration.A(this.b, parseNode);
                return;
            case 27:
                AndroidWorkProfileGeneralDeviceConfiguration.U(this.b, parseNode);
                return;
            case 28:
                AndroidWorkProfileGeneralDeviceConfiguration.L(this.b, parseNode);
                return;
            // Index 29 calls M, and so does any value outside 0 to 28, such as 40 or -1, instead
            // of raising an error.
            default:
                AndroidWorkProfileGeneralDeviceConfiguration.M(this.b, parseNode);
                return;
        }
    }
}
