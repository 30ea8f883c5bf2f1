package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the ShiftAvailability field deserializers, chosen by index.
 */
public final class ra0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The ShiftAvailability the parse node is read into.
     */
    public final ShiftAvailability b;

    /**
     * Constructs a new consumer for ShiftAvailability.
     * @param availability The ShiftAvailability to read into.
     * @param caseIndex The case index for the consumer.
     */
    public ra0(final ShiftAvailability availability, int caseIndex) {
        // The index is stored once and never changes, so this instance always forwards to the same
        // ShiftAvailability method.
        this.a = caseIndex;
        this.b = availability;
    }

    /**
     * Passes the parse node to the ShiftAvailability deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Indexes 0 to 2 each pick one method. Index 3 and every other value, including negative
        // ones, go to the default branch and call c.
        switch (this.a) {
            case 0:
                ShiftAvailability.b(b, input);
                break;
            case 1:
                ShiftAvailability.a(b, input);
                break;
            case 2:
                ShiftAvailability.d(b, input);
                break;
            default:
                ShiftAvailability.c(b, input);
                break;
        }
    }
}
