/*
 * Forwards accepted nodes, cast to ParseNode, to one of three static methods of
 * EducationAssignmentGrade, chosen by a selector fixed when the instance is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nj implements Consumer{
    public final int a;
    public final EducationAssignmentGrade b;
    public nj(final EducationAssignmentGrade target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> EducationAssignmentGrade.a(b, (ParseNode) paramParseNode);
            case 1 -> EducationAssignmentGrade.b(b, (ParseNode) paramParseNode);
            // Any selector other than 0 or 1 ends here.
            default -> EducationAssignmentGrade.c(b, (ParseNode) paramParseNode);
        }
    }
}
