/*
 * Holds a ResultTemplateOption and a case number, and each accept call casts its argument to
 * ParseNode and passes it with that option to static method a for 0 or b for any other number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of ResultTemplateOption, chosen by index. */
public final class t60
        implements Consumer {
    public final ResultTemplateOption b;
    public final int a;

    public t60(final ResultTemplateOption option, final int caseIndex) {
        this.a = caseIndex;
        this.b = option;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Every value but 0, negative ones included, takes the default branch to b.
        switch(this.a) {
            case 0:
                ResultTemplateOption.a(this.b, (ParseNode) parameter);
                break;
            default:
                ResultTemplateOption.b(this.b, (ParseNode) parameter);
        }
    }
}
