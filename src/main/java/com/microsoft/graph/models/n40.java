/*
 * Keeps a PublicInnerError and a case index, and forwards each parse node given to accept, with
 * that same object, to one of five static PublicInnerError methods picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the PublicInnerError class.
 */
public final class n40 implements Consumer<ParseNode> {
    public final int a;
    public n40(final PublicInnerError instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    /**
     * Passed unchanged as the first argument on every call.
     */
    public final PublicInnerError b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 call b, d, c and a; 4 and every other value call e.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.PublicInnerError.b(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.PublicInnerError.d(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.PublicInnerError.c(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.PublicInnerError.a(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.PublicInnerError.e(b, n);
                break;
            }
        }
    }
}
