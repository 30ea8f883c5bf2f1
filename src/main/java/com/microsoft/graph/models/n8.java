/*
 * Wraps a Call object and a case index in a Consumer<ParseNode>. Each call to accept forwards the
 * parse node, together with that same Call, to one of twenty-four static Call methods, with the
 * index alone deciding which. Both fields are final and assigned once in the constructor, so a
 * consumer always reaches the same method; another target needs a new instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the Call class.
 */
public final class n8 implements Consumer<ParseNode> {
    /**
     * Any int is allowed: 0 to 22 have their own cases and everything else goes to default.
     */
    public final int a;
    public n8(final Call instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    /**
     * Refers to the same Call the constructor received, so every accept call on this consumer
     * works against that one object.
     */
    public final Call b;
    /**
     * A null node is not checked here and goes straight to the selected method.
     */
    @Override
    public final void accept(final ParseNode n) {
        // Indices run 0 to 22 with no gaps but in no name order; for example 3 calls y, 13 calls x
        // and 22 calls z.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.Call.p(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.Call.g(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.Call.c(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.Call.y(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.Call.j(b, n);
                break;
            }
            case 5: {
                com.microsoft.graph.models.Call.r(b, n);
                break;
            }
            case 6: {
                com.microsoft.graph.models.Call.n(b, n);
                break;
            }
            case 7: {
                com.microsoft.graph.models.Call.k(b, n);
                break;
            }
            case 8: {
                com.microsoft.graph.models.Call.e(b, n);
                break;
            }
            case 9: {
                com.microsoft.graph.models.Call.u(b, n);
                break;
            }
            case 10: {
                com.microsoft.graph.models.Call.v(b, n);
                break;
            }
            case 11: {
                com.microsoft.graph.models.Call.o(b, n);
                break;
            }
            case 12: {
                com.microsoft.graph.models.Call.l(b, n);
                break;
            }
            case 13: {
                com.microsoft.graph.models.Call.x(b, n);
                break;
            }
            case 14: {
                com.microsoft.graph.models.Call.i(b, n);
                break;
            }
            case 15: {
                com.microsoft.graph.models.Call.q(b, n);
                break;
            }
            case 16: {
                com.microsoft.graph.models.Call.s(b, n);
                break;
            }
            case 17: {
                com.microsoft.graph.models.Call.t(b, n);
                break;
            }
            case 18: {
                com.microsoft.graph.models.Call.f(b, n);
                break;
            }
            case 19: {
                com.microsoft.graph.models.Call.w(b, n);
                break;
            }
            case 20: {
                com.microsoft.graph.models.Call.d(b, n);
                break;
            }
            case 21: {
                com.microsoft.graph.models.Call.h(b, n);
                break;
            }
            case 22: {
                com.microsoft.graph.models.Call.z(b, n);
                break;
            }
            // Reached by 23, larger values and negatives, all of which call m.
            default: {
                com.microsoft.graph.models.Call.m(b, n);
                break;
            }
        }
    }
}
