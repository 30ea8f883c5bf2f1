/*
 * Wraps one Device and an integer so that thirty static methods of Device can each be handed out
 * as a raw java.util.function.Consumer without a separate class per method. The int picks the
 * method once, at construction. Each accept call then casts the incoming object to Kiota's
 * ParseNode and passes the stored Device and that node to the chosen method. Several instances can
 * hold the same Device with different kinds, and each passes that same object on.
 */
package com.microsoft.graph.models;

public final class uf implements java.util.function.Consumer {
    /**
     * Chooses the method and never changes after construction. Only 0 through 28 have their own
     * case, so any other int, negative or large, reaches the default branch and calls Device.A.
     */
    public final int a;
    /**
     * Typed as Device, so no cast of the model is needed at call time. A null Device is not
     * rejected here and is passed straight to whichever method runs.
     */
    public final com.microsoft.graph.models.Device b;

    /**
     * Nothing is validated here, so a kind such as 30 is stored as is, and the mistake only shows
     * as a call to the default method in accept.
     */
    public uf(final com.microsoft.graph.models.Device theDevice, final int theKind) {
        this.a = theKind;
        this.b = theDevice;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // The case numbers follow no order of the method names: kind 0 calls w, 2 calls B and 24
        // calls d. Names differ by case, so Device.d and Device.D are separate methods reached by
        // kinds 24 and 4, as are e and E through kinds 12 and 21. A new case needs a unique number
        // and must sit before default, or its kind silently runs Device.A.
        switch (a) {
            case 0:
                // Each case casts rawNode to ParseNode, so an argument of any other type throws
                // ClassCastException before a Device method is reached, while null passes through.
                com.microsoft.graph.models.Device.w(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.Device.x(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.Device.B(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.Device.H(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 4:
                com.microsoft.graph.models.Device.D(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 5:
                com.microsoft.graph.models.Device.y(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 6:
                com.microsoft.graph.models.Device.l(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 7:
                com.microsoft.graph.models.Device.m(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 8:
                com.microsoft.graph.models.Device.h(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 9:
                com.microsoft.graph.models.Device.r(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 10:
                com.microsoft.graph.models.Device.p(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 11:
                com.microsoft.graph.models.Device.q(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 12:
                com.microsoft.graph.models.Device.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 13:
                com.microsoft.graph.models.Device.u(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 14:
                com.microsoft.graph.models.Device.j(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 15:
                com.microsoft.graph.models.Device.k(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 16:
                com.microsoft.graph.models.Device.L(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 17:
                com.microsoft.graph.models.Device.K(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 18:
                com.microsoft.graph.models.Device.f(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 19:
                com.microsoft.graph.models.Device.t(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 20:
                com.microsoft.graph.models.Device.g(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 21:
                com.microsoft.graph.models.Device.E(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 22:
                com.microsoft.graph.models.Device.n(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 23:
                com.microsoft.graph.models.Device.I(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 24:
                com.microsoft.graph.models.Device.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 25:
                com.microsoft.graph.models.Device.G(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 26:
                com.microsoft.graph.models.Device.o(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 27:
                com.microsoft.graph.models.Device.z(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 28:
                com.microsoft.graph.models.Device.v(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            // Catch-all for kinds outside 0 to 28, so accept never fails merely because of the
            // selector value.
            default:
                com.microsoft.graph.models.Device.A(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
