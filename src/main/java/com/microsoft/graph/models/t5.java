/*
 * Holds an AuthenticationEventListener and a case number, and each accept call casts its argument
 * to ParseNode and passes it with that listener to static method d when the number is 0, otherwise
 * to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of AuthenticationEventListener, chosen by index. */
public final class t5
        implements Consumer {
    public final AuthenticationEventListener b;
    public final int a;

    public t5(final AuthenticationEventListener listener, final int caseIndex) {
        this.a = caseIndex;
        this.b = listener;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Only 0 is matched, so any other value, including negatives, selects c.
        switch(this.a) {
            case 0:
                AuthenticationEventListener.d(this.b, (ParseNode) parameter);
                break;
            default:
                AuthenticationEventListener.c(this.b, (ParseNode) parameter);
        }
    }
}
