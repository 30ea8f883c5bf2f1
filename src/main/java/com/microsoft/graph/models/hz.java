/*
 * Combines an OutOfBoxExperienceSetting with a selector fixed at construction. Each accept call
 * sends that setting and the given ParseNode to one of seven static OutOfBoxExperienceSetting
 * helpers.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class hz implements Consumer<ParseNode> {
    /**
     * Never changed after construction, so repeated accept calls with different nodes always reach
     * the same helper.
     */
    public final int a;
    public final com.microsoft.graph.models.OutOfBoxExperienceSetting b;
    public hz(com.microsoft.graph.models.OutOfBoxExperienceSetting setting, int selector) {
        this.a = selector;
        this.b = setting;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                OutOfBoxExperienceSetting.c(this.b, n);
            break;
            case 1:
                OutOfBoxExperienceSetting.g(this.b, n);
            break;
            case 2:
                OutOfBoxExperienceSetting.d(this.b, n);
            break;
            case 3:
                OutOfBoxExperienceSetting.a(this.b, n);
            break;
            case 4:
                OutOfBoxExperienceSetting.f(this.b, n);
            break;
            case 5:
                OutOfBoxExperienceSetting.b(this.b, n);
            break;
            // Selector 6, or any value outside 0 to 5, runs e.
            default:
                OutOfBoxExperienceSetting.e(this.b, n);
            break;
        }
    }
}
