/*
 * Pairs an EducationTeacher with a selector as a Consumer of ParseNode that relays both to one of
 * three static EducationTeacher methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sk implements Consumer<ParseNode> {
    public final int a;
    public final EducationTeacher b;

    public sk(final EducationTeacher target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                EducationTeacher.a(this.b, receiver);
                break;
            }
            case 1: {
                EducationTeacher.b(this.b, receiver);
                break;
            }
            // Selectors 0 and 1 call a and b; any other value, say 2, calls c.
            default: {
                EducationTeacher.c(this.b, receiver);
                break;
            }
        }
    }
}
