/*
 * Exposes a Windows81GeneralConfiguration instance as a Consumer<ParseNode>, dispatching each
 * accepted node and the stored model to one of thirty static methods of that class. Which method
 * runs depends only on the final selector a, so an instance always routes to the same target, and
 * accept returns nothing and keeps no state of its own.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vm0 implements Consumer<ParseNode> {
    /**
     * This selector is read by the switch below; the constructor stores it unchanged, with no
     * range check.
     */
    public final int a;
    public final Windows81GeneralConfiguration b;
    /**
     * Both arguments are stored as given; a null model is forwarded as null, since nothing here
     * inspects it.
     */
    public vm0(Windows81GeneralConfiguration model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // For example, selector 7 calls n and selector 28 calls y, while 29, 100 and -1 all reach
        // D through the default branch.
        switch (a) {
            case 0 -> Windows81GeneralConfiguration.B(b, parseNode);
            case 1 -> Windows81GeneralConfiguration.T(b, parseNode);
            case 2 -> Windows81GeneralConfiguration.Q(b, parseNode);
            case 3 -> Windows81GeneralConfiguration.S(b, parseNode);
            case 4 -> Windows81GeneralConfiguration.v(b, parseNode);
            case 5 -> Windows81GeneralConfiguration.K(b, parseNode);
            case 6 -> Windows81GeneralConfiguration.G(b, parseNode);
            case 7 -> Windows81GeneralConfiguration.n(b, parseNode);
            case 8 -> Windows81GeneralConfiguration.q(b, parseNode);
            case 9 -> Windows81GeneralConfiguration.t(b, parseNode);
            case 10 -> Windows81GeneralConfiguration.C(b, parseNode);
            case 11 -> Windows81GeneralConfiguration.O(b, parseNode);
            case 12 -> Windows81GeneralConfiguration.u(b, parseNode);
            case 13 -> Windows81GeneralConfiguration.R(b, parseNode);
            case 14 -> Windows81GeneralConfiguration.A(b, parseNode);
            case 15 -> Windows81GeneralConfiguration.z(b, parseNode);
            case 16 -> Windows81GeneralConfiguration.P(b, parseNode);
            case 17 -> Windows81GeneralConfiguration.L(b, parseNode);
            case 18 -> Windows81GeneralConfiguration.N(b, parseNode);
            case 19 -> Windows81GeneralConfiguration.s(b, parseNode);
            case 20 -> Windows81GeneralConfiguration.p(b, parseNode);
            case 21 -> Windows81GeneralConfiguration.o(b, parseNode);
            case 22 -> Windows81GeneralConfiguration.I(b, parseNode);
            case 23 -> Windows81GeneralConfiguration.E(b, parseNode);
            case 24 -> Windows81GeneralConfiguration.F(b, parseNode);
            case 25 -> Windows81GeneralConfiguration.M(b, parseNode);
            case 26 -> Windows81GeneralConfiguration.r(b, parseNode);
            case 27 -> Windows81GeneralConfiguration.x(b, parseNode);
            case 28 -> Windows81GeneralConfiguration.y(b, parseNode);
            // Adding a new case label above would take that value away from D, so any caller
            // already passing it would change target.
            default -> Windows81GeneralConfiguration.D(b, parseNode);
        }
    }
}
