/*
 * Ties a ModifiedProperty to a case index so that each accept call passes the parse node and that
 * same object to one static ModifiedProperty method, chosen once by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the ModifiedProperty class.
 */
public final class mw implements Consumer<ParseNode> {
    public final int a;
    public mw(final ModifiedProperty instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final ModifiedProperty b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0, 1 and 2 reach a, b and d; any other value, for example 3, falls to c.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.ModifiedProperty.a(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.ModifiedProperty.b(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.ModifiedProperty.d(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.ModifiedProperty.c(b, n);
                break;
            }
        }
    }
}
