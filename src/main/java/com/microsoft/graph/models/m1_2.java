/*
 * Forwards a ParseNode with the bound AiInteractionAttachment to one of six static methods of that
 * class, chosen by a selector that never changes after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m1_2 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final AiInteractionAttachment b;

    /**
     * Neither argument is checked: a null target is handed straight to the chosen method, and an
     * unplanned selector simply takes the default branch.
     */
    public m1_2(final AiInteractionAttachment target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Selectors 0 to 4 call b, c, e, a and d in that order, while 5 and anything else call f.
        switch (this.a) {
            case 0:
                AiInteractionAttachment.b(this.b, n);
                break;
            case 1:
                AiInteractionAttachment.c(this.b, n);
                break;
            case 2:
                AiInteractionAttachment.e(this.b, n);
                break;
            case 3:
                AiInteractionAttachment.a(this.b, n);
                break;
            case 4:
                AiInteractionAttachment.d(this.b, n);
                break;
            default:
                AiInteractionAttachment.f(this.b, n);
                break;
        }
    }
}
