/*
 * Binds one Windows10GeneralConfiguration to a selector and, on accept, passes the node cast to
 * ParseNode, with that configuration, to one of thirty static methods of the class. Every branch
 * receives the same target; only the chosen method differs. Nothing stops several instances from
 * holding one configuration with different selectors. The table is not ordered by method name, so
 * inserting or renumbering a branch changes which method an existing index reaches.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nm0 implements Consumer{
    public final int a;
    /**
     * Passed unchanged to whichever method runs; the constructor does not check it for null.
     */
    public final Windows10GeneralConfiguration b;
    public nm0(final Windows10GeneralConfiguration target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        // Arrow-form cases run exactly one call and never fall through. A node that is not a
        // ParseNode throws ClassCastException before any method is entered.
        switch (a) {
            case 0 -> Windows10GeneralConfiguration.Q2(b, (ParseNode) paramParseNode);
            case 1 -> Windows10GeneralConfiguration.P(b, (ParseNode) paramParseNode);
            case 2 -> Windows10GeneralConfiguration.y(b, (ParseNode) paramParseNode);
            case 3 -> Windows10GeneralConfiguration.S0(b, (ParseNode) paramParseNode);
            case 4 -> Windows10GeneralConfiguration.g0(b, (ParseNode) paramParseNode);
            case 5 -> Windows10GeneralConfiguration.H(b, (ParseNode) paramParseNode);
            case 6 -> Windows10GeneralConfiguration.c0(b, (ParseNode) paramParseNode);
            case 7 -> Windows10GeneralConfiguration.y1(b, (ParseNode) paramParseNode);
            case 8 -> Windows10GeneralConfiguration.t2(b, (ParseNode) paramParseNode);
            case 9 -> Windows10GeneralConfiguration.L0(b, (ParseNode) paramParseNode);
            case 10 -> Windows10GeneralConfiguration.K(b, (ParseNode) paramParseNode);
            case 11 -> Windows10GeneralConfiguration.n2(b, (ParseNode) paramParseNode);
            case 12 -> Windows10GeneralConfiguration.Z0(b, (ParseNode) paramParseNode);
            case 13 -> Windows10GeneralConfiguration.I0(b, (ParseNode) paramParseNode);
            case 14 -> Windows10GeneralConfiguration.B2(b, (ParseNode) paramParseNode);
            case 15 -> Windows10GeneralConfiguration.q(b, (ParseNode) paramParseNode);
            case 16 -> Windows10GeneralConfiguration.w1(b, (ParseNode) paramParseNode);
            case 17 -> Windows10GeneralConfiguration.X(b, (ParseNode) paramParseNode);
            case 18 -> Windows10GeneralConfiguration.T1(b, (ParseNode) paramParseNode);
            case 19 -> Windows10GeneralConfiguration.l1(b, (ParseNode) paramParseNode);
            case 20 -> Windows10GeneralConfiguration.V(b, (ParseNode) paramParseNode);
            case 21 -> Windows10GeneralConfiguration.z1(b, (ParseNode) paramParseNode);
            case 22 -> Windows10GeneralConfiguration.x0(b, (ParseNode) paramParseNode);
            case 23 -> Windows10GeneralConfiguration.F2(b, (ParseNode) paramParseNode);
            case 24 -> Windows10GeneralConfiguration.Y0(b, (ParseNode) paramParseNode);
            case 25 -> Windows10GeneralConfiguration.h1(b, (ParseNode) paramParseNode);
            case 26 -> Windows10GeneralConfiguration.Q1(b, (ParseNode) paramParseNode);
            case 27 -> Windows10GeneralConfiguration.m0(b, (ParseNode) paramParseNode);
            case 28 -> Windows10GeneralConfiguration.r1(b, (ParseNode) paramParseNode);
            // Index 29 and any value outside 0 to 28 reach this call, so an out-of-range selector
            // runs U1 instead of failing.
            default -> Windows10GeneralConfiguration.U1(b, (ParseNode) paramParseNode);
        }
    }
}
