/*
 * Holds a CallParticipantInfo and a case number, and each accept call casts its argument to
 * ParseNode and passes it with that info to static method a for 0 or b for any other number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of CallParticipantInfo, chosen by index. */
public final class t8
        implements Consumer {
    public final CallParticipantInfo b;
    public final int a;

    public t8(final CallParticipantInfo info, final int caseIndex) {
        this.a = caseIndex;
        this.b = info;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Any value other than 0, negatives included, reaches default and calls b.
        switch(this.a) {
            case 0:
                CallParticipantInfo.a(this.b, (ParseNode) parameter);
                break;
            default:
                CallParticipantInfo.b(this.b, (ParseNode) parameter);
        }
    }
}
