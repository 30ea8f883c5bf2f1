/*
 * Holds a ChannelSetAsFavoriteByDefaultEventMessageDetail and a case number, and each accept call
 * casts its argument to ParseNode and passes it with that detail to static method b for 0 or c for
 * any other number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of ChannelSetAsFavoriteByDefaultEventMessageDetail, chosen by index. */
public final class t9
        implements Consumer {
    public final ChannelSetAsFavoriteByDefaultEventMessageDetail b;
    public final int a;

    public t9(final ChannelSetAsFavoriteByDefaultEventMessageDetail detail, final int caseIndex) {
        this.a = caseIndex;
        this.b = detail;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Only 0 is matched; every other value, including negatives, reaches default and calls c.
        switch(this.a) {
            case 0:
                ChannelSetAsFavoriteByDefaultEventMessageDetail.b(this.b, (ParseNode) parameter);
                break;
            default:
                ChannelSetAsFavoriteByDefaultEventMessageDetail.c(this.b, (ParseNode) parameter);
        }
    }
}
