package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the ConditionalAccessGuestsOrExternalUsers field deserializers, chosen by index.
 */
public final class rc implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The ConditionalAccessGuestsOrExternalUsers the parse node is read into.
     */
    public final ConditionalAccessGuestsOrExternalUsers b;

    /**
     * Constructs a new consumer for ConditionalAccessGuestsOrExternalUsers.
     * @param users The ConditionalAccessGuestsOrExternalUsers to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rc(final ConditionalAccessGuestsOrExternalUsers users, int caseIndex) {
        // Callers choose the deserializer by passing a bare number here. The index must match the
        // case order in accept below.
        this.a = caseIndex;
        this.b = users;
    }

    /**
     * Passes the parse node to the ConditionalAccessGuestsOrExternalUsers deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Renumbering these cases would change which method every existing index reaches. Index 2
        // and all unmatched values share the default call to a.
        switch (this.a) {
            case 0:
                ConditionalAccessGuestsOrExternalUsers.b(b, input);
                break;
            case 1:
                ConditionalAccessGuestsOrExternalUsers.c(b, input);
                break;
            default:
                ConditionalAccessGuestsOrExternalUsers.a(b, input);
                break;
        }
    }
}
