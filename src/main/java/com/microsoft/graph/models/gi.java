/*
 * Holds a DocumentSet target and a case index, and turns them into a Consumer<ParseNode> whose
 * accept passes the target and the node to one of eight static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gi implements Consumer<ParseNode> {
    public final DocumentSet b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gi(final DocumentSet target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> DocumentSet.f(b, n);
            case 1 -> DocumentSet.h(b, n);
            case 2 -> DocumentSet.a(b, n);
            case 3 -> DocumentSet.g(b, n);
            case 4 -> DocumentSet.d(b, n);
            case 5 -> DocumentSet.b(b, n);
            case 6 -> DocumentSet.e(b, n);
            // Index 7 and any index outside 0 to 6 end here, so a = 7 and a = -2 both call c.
            default -> DocumentSet.c(b, n);
        } 
    }
}
