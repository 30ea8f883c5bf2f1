/*
 * Pairs an EducationRubric target with a case index as a Consumer<ParseNode>. Accept passes the
 * stored target and the node it receives to one of nine static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gk implements Consumer<ParseNode> {
    public final EducationRubric b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gk(final EducationRubric target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // The index is fixed per instance, so a = 4 always calls h.
        switch (a) {
            case 0 -> EducationRubric.g(b, n);
            case 1 -> EducationRubric.i(b, n);
            case 2 -> EducationRubric.j(b, n);
            case 3 -> EducationRubric.k(b, n);
            case 4 -> EducationRubric.h(b, n);
            case 5 -> EducationRubric.c(b, n);
            case 6 -> EducationRubric.f(b, n);
            case 7 -> EducationRubric.d(b, n);
            // Index 8 and any other value outside 0 to 7 call e.
            default -> EducationRubric.e(b, n);
        } 
    }
}
