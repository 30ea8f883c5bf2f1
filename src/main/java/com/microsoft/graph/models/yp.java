/*
 * Forwards a ParseNode to one of thirty static IosGeneralDeviceConfiguration methods, each time
 * with the stored configuration as the first argument. The index handed to the constructor selects
 * the target through one switch. Both fields are final, so a given instance always reaches the
 * same method. accept returns nothing and keeps no state of its own; whatever it achieves happens
 * inside the called method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the IosGeneralDeviceConfiguration handler picked by the index
public final class yp implements Consumer<ParseNode> {
    /**
     * Read on every accept call. Values 0 through 28 each map to a separate case, and any other
     * int, negatives included, maps to the default.
     */
    public final int a;
    /**
     * Handed unchanged to whichever static method the index selects; neither the constructor nor
     * accept checks it for null.
     */
    public final IosGeneralDeviceConfiguration b;

    /**
     * Takes the configuration before the index, unlike the field order; the types differ, so
     * swapped arguments fail to compile.
     */
    public yp(final IosGeneralDeviceConfiguration configuration, final int index) {
        this.a = index;
        this.b = configuration;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: an instance built with index 11 calls IosGeneralDeviceConfiguration.A1 on every
        // call, one built with 2 calls n0, and one built with 29 calls z1 through the default.
        switch (a) {
            case 0: {
                IosGeneralDeviceConfiguration.F1(b, parseNode);
                break;
            }
            case 1: {
                IosGeneralDeviceConfiguration.s1(b, parseNode);
                break;
            }
            case 2: {
                IosGeneralDeviceConfiguration.n0(b, parseNode);
                break;
            }
            // Case labels follow index order, not method-name order. Java rejects duplicate
            // labels, so any new case needs an index not already used.
            case 3: {
                IosGeneralDeviceConfiguration.X(b, parseNode);
                break;
            }
            case 4: {
                IosGeneralDeviceConfiguration.K0(b, parseNode);
                break;
            }
            case 5: {
                IosGeneralDeviceConfiguration.c1(b, parseNode);
                break;
            }
            case 6: {
                IosGeneralDeviceConfiguration.h1(b, parseNode);
                break;
            }
            case 7: {
                IosGeneralDeviceConfiguration.e0(b, parseNode);
                break;
            }
            case 8: {
                IosGeneralDeviceConfiguration.y1(b, parseNode);
                break;
            }
            case 9: {
                IosGeneralDeviceConfiguration.n(b, parseNode);
                break;
            }
            case 10: {
                IosGeneralDeviceConfiguration.k1(b, parseNode);
                break;
            }
            case 11: {
                IosGeneralDeviceConfiguration.A1(b, parseNode);
                break;
            }
            case 12: {
                IosGeneralDeviceConfiguration.t(b, parseNode);
                break;
            }
            case 13: {
                IosGeneralDeviceConfiguration.k0(b, parseNode);
                break;
            }
            case 14: {
                IosGeneralDeviceConfiguration.v(b, parseNode);
                break;
            }
            case 15: {
                IosGeneralDeviceConfiguration.b1(b, parseNode);
                break;
            }
            case 16: {
                IosGeneralDeviceConfiguration.L1(b, parseNode);
                break;
            }
            case 17: {
                IosGeneralDeviceConfiguration.U(b, parseNode);
                break;
            }
            case 18: {
                IosGeneralDeviceConfiguration.s(b, parseNode);
                break;
            }
            case 19: {
                IosGeneralDeviceConfiguration.E0(b, parseNode);
                break;
            }
            case 20: {
                IosGeneralDeviceConfiguration.W0(b, parseNode);
                break;
            }
            case 21: {
                IosGeneralDeviceConfiguration.D1(b, parseNode);
                break;
            }
            case 22: {
                IosGeneralDeviceConfiguration.Y0(b, parseNode);
                break;
            }
            case 23: {
                IosGeneralDeviceConfiguration.x(b, parseNode);
                break;
            }
            case 24: {
                IosGeneralDeviceConfiguration.o(b, parseNode);
                break;
            }
            case 25: {
                IosGeneralDeviceConfiguration.D0(b, parseNode);
                break;
            }
            case 26: {
                IosGeneralDeviceConfiguration.I1(b, parseNode);
                break;
            }
            case 27: {
                IosGeneralDeviceConfiguration.P(b, parseNode);
                break;
            }
            case 28: {
                IosGeneralDeviceConfiguration.X0(b, parseNode);
                break;
            }
            // Any index outside 0 to 28 ends here without error, so a mistaken index still calls
            // IosGeneralDeviceConfiguration.z1.
            default: {
                IosGeneralDeviceConfiguration.z1(b, parseNode);
                break;
            }
        }
    }
}
