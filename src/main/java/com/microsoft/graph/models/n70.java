/*
 * Keeps a RubricCriterion and a case index, and accept forwards every parse node with that object
 * to the static method the index picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the RubricCriterion class.
 */
public final class n70 implements Consumer<ParseNode> {
    public final int a;
    public n70(final RubricCriterion instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final RubricCriterion b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls b; every other value, 1 included, calls a.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.RubricCriterion.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.RubricCriterion.a(b, n);
                break;
            }
        }
    }
}
