/*
 * Forwards each parse node to one of fourteen static AiInteraction methods, selected by the int
 * supplied with the target when the instance is created.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l1_2 implements Consumer<ParseNode> {
    public final int a;

    /**
     * Target passed unchanged to the selected method on each call, so repeated accept calls all
     * act on the same AiInteraction.
     */
    public final AiInteraction b;

    /**
     * Arguments are stored as given with no range check, so an out-of-range index is accepted and
     * later routed to the default case.
     */
    public l1_2(AiInteraction target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Cases 0 to 12 each name one method: index 5 calls p, index 12 calls k, and 13 or any
        // other value calls g.
        switch (this.a) {
            case 0:
                AiInteraction.d(this.b, value);
                break;
            case 1:
                AiInteraction.e(this.b, value);
                break;
            case 2:
                AiInteraction.n(this.b, value);
                break;
            case 3:
                AiInteraction.l(this.b, value);
                break;
            case 4:
                AiInteraction.i(this.b, value);
                break;
            case 5:
                AiInteraction.p(this.b, value);
                break;
            case 6:
                AiInteraction.f(this.b, value);
                break;
            case 7:
                AiInteraction.c(this.b, value);
                break;
            case 8:
                AiInteraction.m(this.b, value);
                break;
            case 9:
                AiInteraction.h(this.b, value);
                break;
            case 10:
                AiInteraction.j(this.b, value);
                break;
            case 11:
                AiInteraction.o(this.b, value);
                break;
            case 12:
                AiInteraction.k(this.b, value);
                break;
            default:
                AiInteraction.g(this.b, value);
                break;
        }
    }
}
