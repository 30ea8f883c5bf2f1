/*
 * Keeps a PolicyTemplate and a case index, and forwards each parse node given to accept, with that
 * object, to the static method the index chooses.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the PolicyTemplate class.
 */
public final class n10 implements Consumer<ParseNode> {
    public final int a;
    public n10(final PolicyTemplate instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final PolicyTemplate b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls d; every other value, such as 1, calls c.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.PolicyTemplate.d(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.PolicyTemplate.c(b, n);
                break;
            }
        }
    }
}
