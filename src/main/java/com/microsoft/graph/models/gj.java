/*
 * Binds an EducationAiFeedbackContentSettings target and a case index so that accept can pass the
 * target and each incoming node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gj implements Consumer<ParseNode> {
    public final EducationAiFeedbackContentSettings b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public gj(final EducationAiFeedbackContentSettings target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Arrow cases do not fall through, so each call runs exactly one method, for example b for
        // index 3 or for index 8.
        switch (a) {
            case 0 -> EducationAiFeedbackContentSettings.d(b, n);
            case 1 -> EducationAiFeedbackContentSettings.a(b, n);
            case 2 -> EducationAiFeedbackContentSettings.c(b, n);
            default -> EducationAiFeedbackContentSettings.b(b, n);
        } 
    }
}
