/*
 * Pairs a DeviceOperatingSystemSummary with a kind number so that one of thirteen static methods
 * of that class can act as a raw java.util.function.Consumer. The kind is fixed when the object is
 * built. Every accept call casts its argument to Kiota's ParseNode and hands it, with the stored
 * summary, to the chosen method.
 */
package com.microsoft.graph.models;

public final class uh implements java.util.function.Consumer {
    /**
     * Final selector. Values 0 to 11 have their own case and all others fall through to the
     * default, which calls f.
     */
    public final int a;
    public final com.microsoft.graph.models.DeviceOperatingSystemSummary b;

    public uh(final com.microsoft.graph.models.DeviceOperatingSystemSummary theSummary, final int theKind) {
        this.a = theKind;
        this.b = theSummary;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Mapping: 0 c, 1 m, 2 i, 3 e, 4 l, 5 d, 6 h, 7 a, 8 b, 9 g, 10 j, 11 k, otherwise f.
        // Example: a kind of 4 calls l, while 12 or -3 both call f. A non-ParseNode argument
        // throws ClassCastException before any call is made.
        switch (a) {
            case 0:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.m(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.i(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 4:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.l(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 5:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 6:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.h(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 7:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 8:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 9:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.g(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 10:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.j(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 11:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.k(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.DeviceOperatingSystemSummary.f(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
