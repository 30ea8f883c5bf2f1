/*
 * Routes one ParseNode to one of thirty static methods on AndroidGeneralDeviceConfiguration,
 * always passing along the configuration instance bound at construction. The constructor fixes
 * both the target instance and an integer index, and accept later uses that index to pick the
 * method. This lets one class stand in for many distinct Consumer callbacks that differ only in
 * their index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j2_2 implements Consumer {
    /**
     * Case index fixed for the life of the object. Indices 0 to 28 each map to their own method,
     * and every other int value, negative or too large, reaches the default branch.
     */
    public final int a;
    /**
     * Instance handed as the first argument to whichever static method the index selects; it is
     * stored as given, with no null check.
     */
    public final AndroidGeneralDeviceConfiguration b;

    /**
     * The argument order here (instance, then index) is the reverse of the field order. Both
     * fields are final, so the routing cannot change after this returns.
     */
    public j2_2(AndroidGeneralDeviceConfiguration configuration, int caseIndex) {
        this.a = caseIndex;
        this.b = configuration;
    }

    /**
     * Declared on the raw Consumer type, so the parameter is Object and the cast below is what
     * enforces the ParseNode type at run time.
     */
    @Override
    public final void accept(Object o) {
        // A non-ParseNode argument throws ClassCastException here before any method runs; null
        // passes the cast and is forwarded as is.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                AndroidGeneralDeviceConfiguration.W(this.b, node);
                return;
            case 1:
                AndroidGeneralDeviceConfiguration.F(this.b, node);
                return;
            case 2:
                AndroidGeneralDeviceConfiguration.y(this.b, node);
                return;
            case 3:
                AndroidGeneralDeviceConfiguration.B(this.b, node);
                return;
            case 4:
                AndroidGeneralDeviceConfiguration.H(this.b, node);
                return;
            case 5:
                AndroidGeneralDeviceConfiguration.g0(this.b, node);
                return;
            case 6:
                AndroidGeneralDeviceConfiguration.V(this.b, node);
                return;
            case 7:
                AndroidGeneralDeviceConfiguration.b0(this.b, node);
                return;
            case 8:
                AndroidGeneralDeviceConfiguration.Q(this.b, node);
                return;
            case 9:
                AndroidGeneralDeviceConfiguration.w(this.b, node);
                return;
            case 10:
                AndroidGeneralDeviceConfiguration.G(this.b, node);
                return;
            case 11:
                AndroidGeneralDeviceConfiguration.T(this.b, node);
                return;
            case 12:
                AndroidGeneralDeviceConfiguration.N(this.b, node);
                return;
            case 13:
                AndroidGeneralDeviceConfiguration.X(this.b, node);
                return;
            case 14:
                AndroidGeneralDeviceConfiguration.f0(this.b, node);
                return;
            case 15:
                AndroidGeneralDeviceConfiguration.Z(this.b, node);
                return;
            case 16:
                AndroidGeneralDeviceConfiguration.r(this.b, node);
                return;
            case 17:
                AndroidGeneralDeviceConfiguration.z(this.b, node);
                return;
            case 18:
                AndroidGeneralDeviceConfiguration.t(this.b, node);
                return;
            case 19:
                AndroidGeneralDeviceConfiguration.c0(this.b, node);
                return;
            case 20:
                AndroidGeneralDeviceConfiguration.S(this.b, node);
                return;
            case 21:
                AndroidGeneralDeviceConfiguration.h0(this.b, node);
                return;
            case 22:
                AndroidGeneralDeviceConfiguration.M(this.b, node);
                return;
            case 23:
                AndroidGeneralDeviceConfiguration.Y(this.b, node);
                return;
            case 24:
                AndroidGeneralDeviceConfiguration.I(this.b, node);
                return;
            case 25:
                AndroidGeneralDeviceConfiguration.U(this.b, node);
                return;
            case 26:
                AndroidGeneralDeviceConfiguration.q(this.b, node);
                return;
            case 27:
                AndroidGeneralDeviceConfiguration.C(this.b, node);
                return;
            case 28:
                AndroidGeneralDeviceConfiguration.i0(this.b, node);
                return;
            // Catches every index outside 0 to 28: for example, 29, 100 and -1 all call s. An
            // unexpected index therefore never fails here but quietly selects this method.
            default:
                AndroidGeneralDeviceConfiguration.s(this.b, node);
                return;
        }
    }
}
