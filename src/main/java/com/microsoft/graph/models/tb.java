/*
 * Holds a CoachmarkLocation and a final case number, and each accept call casts its argument to
 * ParseNode and forwards it with that location to one of four static methods chosen by the number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of CoachmarkLocation, chosen by index. */
public final class tb
        implements Consumer {
    public final CoachmarkLocation b;
    public final int a;

    public tb(final CoachmarkLocation location, final int caseIndex) {
        this.a = caseIndex;
        this.b = location;
    }

    /**
     * A non-ParseNode argument throws ClassCastException at the cast; null is passed through.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // 0, 1 and 2 call d, a and b; 3 and any other value, including negatives, reach default
        // and call c.
        switch(this.a) {
            case 0:
                CoachmarkLocation.d(this.b, (ParseNode) parameter);
                break;
            case 1:
                CoachmarkLocation.a(this.b, (ParseNode) parameter);
                break;
            case 2:
                CoachmarkLocation.b(this.b, (ParseNode) parameter);
                break;
            default:
                CoachmarkLocation.c(this.b, (ParseNode) parameter);
        }
    }
}
