/*
 * Wraps a FilterClause target and a case index as a Consumer<ParseNode> whose accept passes the
 * target and the node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gn implements Consumer<ParseNode> {
    public final FilterClause b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gn(final FilterClause target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> FilterClause.d(b, n);
            case 1 -> FilterClause.b(b, n);
            case 2 -> FilterClause.a(b, n);
            // Index 3 and every value outside 0 to 2 call c.
            default -> FilterClause.c(b, n);
        } 
    }
}
