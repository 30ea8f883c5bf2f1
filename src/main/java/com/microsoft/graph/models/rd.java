package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the ControlScore field deserializers, chosen by index.
 */
public final class rd implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The ControlScore the parse node is read into.
     */
    public final ControlScore b;

    /**
     * Constructs a new consumer for ControlScore.
     * @param score The ControlScore to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rd(final ControlScore score, int caseIndex) {
        // The index and the target are final, so each consumer is bound to one ControlScore
        // method.
        this.a = caseIndex;
        this.b = score;
    }

    /**
     * Passes the parse node to the ControlScore deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Indexes 0 to 3 map one-to-one to e, c, a and b. Index 4 and any unexpected value fall
        // through to d.
        switch (this.a) {
            case 0:
                ControlScore.e(b, input);
                break;
            case 1:
                ControlScore.c(b, input);
                break;
            case 2:
                ControlScore.a(b, input);
                break;
            case 3:
                ControlScore.b(b, input);
                break;
            default:
                ControlScore.d(b, input);
                break;
        }
    }
}
