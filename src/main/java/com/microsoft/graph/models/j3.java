/*
 * Routes a ParseNode to one of eighteen static Application methods, each called with the
 * Application instance captured at construction. The index set in the constructor decides the
 * method once for all later accept calls.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j3 implements Consumer {
    /**
     * Indices 0 to 16 each select their own method; any other value, such as 17 or -3, takes the
     * default branch.
     */
    public final int a;
    /**
     * Passed unchanged as the first argument on every call, with no null check.
     */
    public final Application b;

    public j3(Application application, int caseIndex) {
        this.a = caseIndex;
        this.b = application;
    }

    /**
     * Raw Consumer, so the parameter is Object. The cast below throws ClassCastException for
     * anything but a ParseNode, while null passes through.
     */
    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                Application.t(this.b, node);
                return;
            case 1:
                Application.K(this.b, node);
                return;
            case 2:
                Application.d(this.b, node);
                return;
            case 3:
                Application.S(this.b, node);
                return;
            case 4:
                Application.x(this.b, node);
                return;
            case 5:
                Application.H(this.b, node);
                return;
            case 6:
                Application.G(this.b, node);
                return;
            case 7:
                Application.A(this.b, node);
                return;
            case 8:
                Application.n(this.b, node);
                return;
            case 9:
                Application.i(this.b, node);
                return;
            case 10:
                Application.z(this.b, node);
                return;
            case 11:
                Application.U(this.b, node);
                return;
            case 12:
                Application.B(this.b, node);
                return;
            case 13:
                Application.e(this.b, node);
                return;
            case 14:
                Application.F(this.b, node);
                return;
            case 15:
                Application.Q(this.b, node);
                return;
            case 16:
                Application.J(this.b, node);
                return;
            // Reached for every index above 16 or below 0, so index 17 and index 500 both end in
            // P.
            default:
                Application.P(this.b, node);
                return;
        }
    }
}
