/*
 * Holds an AndroidGeneralDeviceConfiguration plus a selector and forwards both the held object and
 * each node to one of eighteen static methods on that class. Both fields are final, so an instance
 * stays tied to one target method and one object for its lifetime.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k2_2 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final AndroidGeneralDeviceConfiguration b;

    /**
     * Neither argument is checked here: the configuration is stored as given, and an unknown
     * selector is resolved by the default branch in accept.
     */
    public k2_2(AndroidGeneralDeviceConfiguration configuration, int selector) {
        this.a = selector;
        this.b = configuration;
    }



    @Override
    public final void accept(final ParseNode node) {
        // Case numbers run 0 to 16 in order while the called names jump around (a0, o, u, n, ...),
        // so the index-to-method mapping must be read from this table.
        switch (a) {
            case 0: AndroidGeneralDeviceConfiguration.a0(b, node); break;
            case 1: AndroidGeneralDeviceConfiguration.o(b, node); break;
            case 2: AndroidGeneralDeviceConfiguration.u(b, node); break;
            case 3: AndroidGeneralDeviceConfiguration.n(b, node); break;
            case 4: AndroidGeneralDeviceConfiguration.v(b, node); break;
            case 5: AndroidGeneralDeviceConfiguration.K(b, node); break;
            case 6: AndroidGeneralDeviceConfiguration.A(b, node); break;
            case 7: AndroidGeneralDeviceConfiguration.P(b, node); break;
            case 8: AndroidGeneralDeviceConfiguration.E(b, node); break;
            case 9: AndroidGeneralDeviceConfiguration.R(b, node); break;
            case 10: AndroidGeneralDeviceConfiguration.e0(b, node); break;
            case 11: AndroidGeneralDeviceConfiguration.p(b, node); break;
            case 12: AndroidGeneralDeviceConfiguration.O(b, node); break;
            case 13: AndroidGeneralDeviceConfiguration.L(b, node); break;
            case 14: AndroidGeneralDeviceConfiguration.D(b, node); break;
            case 15: AndroidGeneralDeviceConfiguration.x(b, node); break;
            case 16: AndroidGeneralDeviceConfiguration.d0(b, node); break;
            // Selector 17 and all other values call J.
            default: AndroidGeneralDeviceConfiguration.J(b, node); break;
        }
    }



}
