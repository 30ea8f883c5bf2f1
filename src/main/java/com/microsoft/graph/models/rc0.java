package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the SubjectRightsRequestStageDetail field deserializers, chosen by index.
 */
public final class rc0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The SubjectRightsRequestStageDetail the parse node is read into.
     */
    public final SubjectRightsRequestStageDetail b;

    /**
     * Constructs a new consumer for SubjectRightsRequestStageDetail.
     * @param detail The SubjectRightsRequestStageDetail to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rc0(final SubjectRightsRequestStageDetail detail, int caseIndex) {
        // The index is kept unchanged. No range check happens here or in accept, so any int is
        // accepted.
        this.a = caseIndex;
        this.b = detail;
    }

    /**
     * Passes the parse node to the SubjectRightsRequestStageDetail deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Index 3 and every value outside 0 to 3 share the default branch. A mistyped index
        // therefore still calls a and raises no error.
        switch (this.a) {
            case 0:
                SubjectRightsRequestStageDetail.c(b, input);
                break;
            case 1:
                SubjectRightsRequestStageDetail.d(b, input);
                break;
            case 2:
                SubjectRightsRequestStageDetail.b(b, input);
                break;
            default:
                SubjectRightsRequestStageDetail.a(b, input);
                break;
        }
    }
}
