/*
 * Holds a CloudFlareRuleModel and a final case number, and each accept call casts its argument to
 * ParseNode and forwards it with that model to one of four static methods chosen by the number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of CloudFlareRuleModel, chosen by index. */
public final class ta
        implements Consumer {
    public final CloudFlareRuleModel b;
    public final int a;

    public ta(final CloudFlareRuleModel model, final int caseIndex) {
        this.a = caseIndex;
        this.b = model;
    }

    /**
     * The cast throws ClassCastException for a non-ParseNode argument before any method runs.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // 0, 1 and 2 call c, b and d; 3 and every other value, negatives included, take default
        // and call a.
        switch(this.a) {
            case 0:
                CloudFlareRuleModel.c(this.b, (ParseNode) parameter);
                break;
            case 1:
                CloudFlareRuleModel.b(this.b, (ParseNode) parameter);
                break;
            case 2:
                CloudFlareRuleModel.d(this.b, (ParseNode) parameter);
                break;
            default:
                CloudFlareRuleModel.a(this.b, (ParseNode) parameter);
        }
    }
}
