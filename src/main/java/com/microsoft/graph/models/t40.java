/*
 * Holds a ReadingCoachPassage and a final case number, and each accept call casts its argument to
 * ParseNode and passes it with that passage to one of nine static methods of ReadingCoachPassage,
 * chosen by the number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of ReadingCoachPassage, chosen by index. */
public final class t40
        implements Consumer {
    public final ReadingCoachPassage b;
    /**
     * Read only by the switch in accept; values 0 to 7 have their own cases and anything else uses
     * default.
     */
    public final int a;

    public t40(final ReadingCoachPassage passage, final int caseIndex) {
        this.a = caseIndex;
        this.b = passage;
    }

    /**
     * A non-ParseNode argument fails the cast with ClassCastException before any method runs.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Cases 0 to 7 call j, f, g, c, i, h, k and d in that order; for example 4 calls i, and 8
        // or -1 reach default and call e.
        switch(this.a) {
            case 0:
                ReadingCoachPassage.j(this.b, (ParseNode) parameter);
                break;
            case 1:
                ReadingCoachPassage.f(this.b, (ParseNode) parameter);
                break;
            case 2:
                ReadingCoachPassage.g(this.b, (ParseNode) parameter);
                break;
            case 3:
                ReadingCoachPassage.c(this.b, (ParseNode) parameter);
                break;
            case 4:
                ReadingCoachPassage.i(this.b, (ParseNode) parameter);
                break;
            case 5:
                ReadingCoachPassage.h(this.b, (ParseNode) parameter);
                break;
            case 6:
                ReadingCoachPassage.k(this.b, (ParseNode) parameter);
                break;
            case 7:
                ReadingCoachPassage.d(this.b, (ParseNode) parameter);
                break;
            default:
                ReadingCoachPassage.e(this.b, (ParseNode) parameter);
        }
    }
}
