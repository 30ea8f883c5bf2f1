/*
 * Binds an OnenotePagePreviewLinks object and a case index; each accept call passes the parse node
 * and that object to the static method the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the OnenotePagePreviewLinks class.
 */
public final class my implements Consumer<ParseNode> {
    public final int a;
    public my(final OnenotePagePreviewLinks instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final OnenotePagePreviewLinks b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls b, and every other value, such as 1, calls a.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.OnenotePagePreviewLinks.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.OnenotePagePreviewLinks.a(b, n);
                break;
            }
        }
    }
}
