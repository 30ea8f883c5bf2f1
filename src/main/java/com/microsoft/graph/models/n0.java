/*
 * Holds an AccessReviewQueryScope and a case index, and each accept call passes the parse node
 * with that object to the static method the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AccessReviewQueryScope class.
 */
public final class n0 implements Consumer<ParseNode> {
    public final int a;
    public n0(final AccessReviewQueryScope instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AccessReviewQueryScope b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls c and 1 calls b; any other value, for example 2, goes to d.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AccessReviewQueryScope.c(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AccessReviewQueryScope.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AccessReviewQueryScope.d(b, n);
                break;
            }
        }
    }
}
