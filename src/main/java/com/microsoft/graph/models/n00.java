/*
 * Pairs a Phone with a case index so that accept forwards every parse node, together with that
 * same Phone, to one static Phone method fixed by the index at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the Phone class.
 */
public final class n00 implements Consumer<ParseNode> {
    public final int a;
    public n00(final Phone instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final Phone b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 reach a, e, d and c; anything else, such as 4, reaches b.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.Phone.a(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.Phone.e(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.Phone.d(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.Phone.c(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.Phone.b(b, n);
                break;
            }
        }
    }
}
