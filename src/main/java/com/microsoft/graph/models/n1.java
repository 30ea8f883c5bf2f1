/*
 * Binds an AiInteractionContext and a case index; accept then passes each parse node and that
 * object to the static AiInteractionContext method the index picks, the same one every time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AiInteractionContext class.
 */
public final class n1 implements Consumer<ParseNode> {
    public final int a;
    public n1(final AiInteractionContext instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AiInteractionContext b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0, 1 and 2 call d, b and a; any other value, for example 3, calls c.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AiInteractionContext.d(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AiInteractionContext.b(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.AiInteractionContext.a(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AiInteractionContext.c(b, n);
                break;
            }
        }
    }
}
