/*
 * Holds a ProfileCardProperty and a final case number, and each accept call casts its argument to
 * ParseNode and passes it with that property to static method c for case 0 or d for any other
 * number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of ProfileCardProperty, chosen by index. */
public final class t30
        implements Consumer {
    public final ProfileCardProperty b;
    public final int a;

    public t30(final ProfileCardProperty property, final int caseIndex) {
        this.a = caseIndex;
        this.b = property;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Every value but 0, negative ones included, takes the default branch to d.
        switch(this.a) {
            case 0:
                ProfileCardProperty.c(this.b, (ParseNode) parameter);
                break;
            default:
                ProfileCardProperty.d(this.b, (ParseNode) parameter);
        }
    }
}
