/*
 * Holds a LookupColumn and a case index, and on each accept call passes the parse node and that
 * same LookupColumn to the one static LookupColumn method the index selects, which never changes
 * after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the LookupColumn class.
 */
public final class ms implements Consumer<ParseNode> {
    public final int a;
    public ms(final LookupColumn instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final LookupColumn b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 4 map to f, c, d, b and a in that order; for example index 2 calls d, while
        // 5 or -1 both reach e through default.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.LookupColumn.f(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.LookupColumn.c(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.LookupColumn.d(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.LookupColumn.b(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.LookupColumn.a(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.LookupColumn.e(b, n);
                break;
            }
        }
    }
}
