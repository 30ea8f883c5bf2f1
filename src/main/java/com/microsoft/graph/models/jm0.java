/*
 * Pairs a Windows10GeneralConfiguration with a fixed integer so that one Consumer<ParseNode> class
 * can stand for thirty different static calls on that configuration class. The constructor stores
 * both values. Each later accept call reads the index, picks one static method of
 * Windows10GeneralConfiguration and passes it the stored target and the node it was given. Nothing
 * is returned, and the fields are final, so one instance can be invoked any number of times with
 * different nodes and will reach the same method each time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the configuration's field deserializers, chosen by index.
public final class jm0 implements Consumer<ParseNode>
{
    /**
     * Selector for the switch in accept; it is final, so an instance keeps dispatching to the same
     * static method for its whole life.
     */
    public final int a;
    /**
     * First argument passed to whichever static method is chosen; only the reference is stored
     * here.
     */
    public final Windows10GeneralConfiguration b;
    /**
     * No range check happens here: any int is accepted, and values outside the explicit cases are
     * only resolved later, by the default branch of accept.
     */
    public jm0(Windows10GeneralConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        // The mapping from number to method is purely positional, so renumbering or reordering a
        // case changes which method existing callers reach for the same index.
        switch (a) {
            // Example: new jm0(config, 0).accept(node) runs
            // Windows10GeneralConfiguration.b1(config, node), while index 4 would run E0 instead.
            case 0:
                Windows10GeneralConfiguration.b1(b, parseNode);
                break;
            case 1:
                Windows10GeneralConfiguration.B0(b, parseNode);
                break;
            case 2:
                Windows10GeneralConfiguration.f3(b, parseNode);
                break;
            case 3:
                Windows10GeneralConfiguration.c3(b, parseNode);
                break;
            case 4:
                Windows10GeneralConfiguration.E0(b, parseNode);
                break;
            case 5:
                Windows10GeneralConfiguration.s1(b, parseNode);
                break;
            case 6:
                Windows10GeneralConfiguration.m2(b, parseNode);
                break;
            case 7:
                Windows10GeneralConfiguration.z0(b, parseNode);
                break;
            case 8:
                Windows10GeneralConfiguration.P0(b, parseNode);
                break;
            case 9:
                Windows10GeneralConfiguration.k0(b, parseNode);
                break;
            case 10:
                Windows10GeneralConfiguration.I(b, parseNode);
                break;
            case 11:
                Windows10GeneralConfiguration.v2(b, parseNode);
                break;
            case 12:
                Windows10GeneralConfiguration.T(b, parseNode);
                break;
            case 13:
                Windows10GeneralConfiguration.o1(b, parseNode);
                break;
            case 14:
                Windows10GeneralConfiguration.F0(b, parseNode);
                break;
            case 15:
                Windows10GeneralConfiguration.L(b, parseNode);
                break;
            case 16:
                Windows10GeneralConfiguration.u2(b, parseNode);
                break;
            case 17:
                Windows10GeneralConfiguration.S(b, parseNode);
                break;
            case 18:
                Windows10GeneralConfiguration.H0(b, parseNode);
                break;
            case 19:
                Windows10GeneralConfiguration.z2(b, parseNode);
                break;
            case 20:
                Windows10GeneralConfiguration.E1(b, parseNode);
                break;
            case 21:
                Windows10GeneralConfiguration.y0(b, parseNode);
                break;
            case 22:
                Windows10GeneralConfiguration.T2(b, parseNode);
                break;
            case 23:
                Windows10GeneralConfiguration.H1(b, parseNode);
                break;
            case 24:
                Windows10GeneralConfiguration.G(b, parseNode);
                break;
            case 25:
                Windows10GeneralConfiguration.d2(b, parseNode);
                break;
            case 26:
                Windows10GeneralConfiguration.d3(b, parseNode);
                break;
            case 27:
                Windows10GeneralConfiguration.h2(b, parseNode);
                break;
            case 28:
                Windows10GeneralConfiguration.M0(b, parseNode);
                break;
            // Every index outside 0 to 28, for example -1, 29 or 500, lands here and runs t, so an
            // unexpected index calls t rather than raising an error.
            default:
                Windows10GeneralConfiguration.t(b, parseNode);
                break;
        }
    }
}
