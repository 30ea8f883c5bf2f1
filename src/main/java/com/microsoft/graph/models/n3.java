/*
 * Binds an AppliedConditionalAccessPolicy to a case index, so accept forwards each parse node with
 * that object to one static AppliedConditionalAccessPolicy method. Both fields are final, so the
 * target is fixed when the consumer is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AppliedConditionalAccessPolicy class.
 */
public final class n3 implements Consumer<ParseNode> {
    /**
     * Any int is accepted; the constructor does no range check.
     */
    public final int a;
    public n3(final AppliedConditionalAccessPolicy instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AppliedConditionalAccessPolicy b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 4 map to e, b, a, f and d; for example 3 calls f, while 5 or any negative
        // value calls c.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AppliedConditionalAccessPolicy.e(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AppliedConditionalAccessPolicy.b(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.AppliedConditionalAccessPolicy.a(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.AppliedConditionalAccessPolicy.f(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.AppliedConditionalAccessPolicy.d(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AppliedConditionalAccessPolicy.c(b, n);
                break;
            }
        }
    }
}
