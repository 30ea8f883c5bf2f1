package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the Team field deserializers, chosen by index.
 */
public final class rd0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The Team the parse node is read into.
     */
    public final Team b;

    /**
     * Constructs a new consumer for Team.
     * @param team The Team to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rd0(final Team team, int caseIndex) {
        // The index is stored unchecked. Values beyond the listed cases are not rejected and reach
        // the default branch in accept.
        this.a = caseIndex;
        this.b = team;
    }

    /**
     * Passes the parse node to the Team deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Cases 0 to 27 each map to one Team method. To add one, use a new number rather than
        // shifting existing ones, since shifting would send nodes for existing indexes to a
        // different method.
        switch (this.a) {
            case 0:
                Team.i(b, input);
                break;
            case 1:
                Team.C(b, input);
                break;
            case 2:
                Team.e(b, input);
                break;
            case 3:
                Team.E(b, input);
                break;
            case 4:
                Team.t(b, input);
                break;
            case 5:
                Team.h(b, input);
                break;
            case 6:
                Team.l(b, input);
                break;
            case 7:
                Team.x(b, input);
                break;
            case 8:
                Team.c(b, input);
                break;
            case 9:
                Team.w(b, input);
                break;
            case 10:
                Team.u(b, input);
                break;
            case 11:
                Team.s(b, input);
                break;
            case 12:
                Team.z(b, input);
                break;
            case 13:
                Team.p(b, input);
                break;
            case 14:
                Team.m(b, input);
                break;
            case 15:
                Team.v(b, input);
                break;
            case 16:
                Team.n(b, input);
                break;
            case 17:
                Team.r(b, input);
                break;
            case 18:
                Team.A(b, input);
                break;
            case 19:
                Team.g(b, input);
                break;
            case 20:
                Team.y(b, input);
                break;
            case 21:
                Team.q(b, input);
                break;
            case 22:
                Team.o(b, input);
                break;
            case 23:
                Team.k(b, input);
                break;
            case 24:
                Team.B(b, input);
                break;
            case 25:
                Team.d(b, input);
                break;
            case 26:
                Team.j(b, input);
                break;
            case 27:
                Team.f(b, input);
                break;
            // Index 28 lands here, and so does any negative or larger index. No index is ever
            // refused by this switch.
            default:
                Team.D(b, input);
                break;
        }
    }
}
