/*
 * Holds a DefenderDetectedMalwareActions object and an index fixed at construction, and each
 * accept call passes the ParseNode with that object to one of five static
 * DefenderDetectedMalwareActions methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class df implements Consumer<ParseNode> {
    public final int a;
    public final DefenderDetectedMalwareActions b;

    public df(final DefenderDetectedMalwareActions target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 3 select d, b, a and e; any remaining value, for instance 4 or 9, calls c.
        switch (a) {
        case 0:
            DefenderDetectedMalwareActions.d(b, n);
            break;
        case 1:
            DefenderDetectedMalwareActions.b(b, n);
            break;
        case 2:
            DefenderDetectedMalwareActions.a(b, n);
            break;
        case 3:
            DefenderDetectedMalwareActions.e(b, n);
            break;
        default:
            DefenderDetectedMalwareActions.c(b, n);
            break;
        }
    }
}
