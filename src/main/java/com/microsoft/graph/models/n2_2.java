/*
 * Wraps an AndroidMinimumOperatingSystem object and a case index in a Consumer<ParseNode>. Each
 * call to accept forwards the parse node, together with that same object, to one of seventeen
 * static AndroidMinimumOperatingSystem methods, and the index alone decides which. Both fields are
 * final and set once in the constructor, so an instance keeps its target for life; reaching
 * another method takes another instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AndroidMinimumOperatingSystem class.
 */
public final class n2_2 implements Consumer<ParseNode> {
    /**
     * Selects the branch in accept: 0 to 15 have their own cases and any other value falls to
     * default.
     */
    public final int a;
    public n2_2(final AndroidMinimumOperatingSystem instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    /**
     * The object every accept call passes on; the constructor stores the caller's reference
     * directly, so all calls on this consumer share that one object.
     */
    public final AndroidMinimumOperatingSystem b;
    @Override
    public final void accept(final ParseNode n) {
        // The index to method order is not alphabetical, so renumbering a case changes which
        // method an existing index reaches; for example 7 calls p and 11 calls b.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.e(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.j(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.a(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.g(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.i(b, n);
                break;
            }
            case 5: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.l(b, n);
                break;
            }
            case 6: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.f(b, n);
                break;
            }
            case 7: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.p(b, n);
                break;
            }
            case 8: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.q(b, n);
                break;
            }
            case 9: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.d(b, n);
                break;
            }
            case 10: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.h(b, n);
                break;
            }
            case 11: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.b(b, n);
                break;
            }
            case 12: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.m(b, n);
                break;
            }
            case 13: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.n(b, n);
                break;
            }
            case 14: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.o(b, n);
                break;
            }
            case 15: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.k(b, n);
                break;
            }
            // Reached by 16, by larger values and by negatives, all of which call c.
            default: {
                com.microsoft.graph.models.AndroidMinimumOperatingSystem.c(b, n);
                break;
            }
        }
    }
}
