/*
 * Adapts a ProvisioningStep to Consumer<ParseNode>. The selector chosen at construction decides
 * which of six static ProvisioningStep helpers receives the step and each node passed to accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i40 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.ProvisioningStep b;
    public i40(com.microsoft.graph.models.ProvisioningStep step, int selector) {
        this.a = selector;
        this.b = step;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                ProvisioningStep.b(this.b, n);
            break;
            case 1:
                ProvisioningStep.a(this.b, n);
            break;
            case 2:
                ProvisioningStep.c(this.b, n);
            break;
            case 3:
                ProvisioningStep.e(this.b, n);
            break;
            case 4:
                ProvisioningStep.f(this.b, n);
            break;
            // The default handles 5 and any unlisted int, so selectors 5, 6 and -1 all call d.
            default:
                ProvisioningStep.d(this.b, n);
            break;
        }
    }
}
