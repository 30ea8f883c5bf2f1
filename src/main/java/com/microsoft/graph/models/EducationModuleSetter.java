/*
 * Forwards each ParseNode it accepts to one of ten static EducationModule methods, together with
 * the target object given at construction. Both fields are final, so an instance always makes the
 * same call with the same target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class EducationModuleSetter implements Consumer<ParseNode> {
    public EducationModuleSetter(final EducationModule targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final EducationModule targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: EducationModule.d(targetObject, n); break;
            case 1: EducationModule.k(targetObject, n); break;
            case 2: EducationModule.e(targetObject, n); break;
            case 3: EducationModule.g(targetObject, n); break;
            case 4: EducationModule.f(targetObject, n); break;
            case 5: EducationModule.i(targetObject, n); break;
            case 6: EducationModule.l(targetObject, n); break;
            case 7: EducationModule.j(targetObject, n); break;
            case 8: EducationModule.c(targetObject, n); break;
            // Any selector outside 0 to 8 lands here, so 9, 42 and -1 all call h.
            default: EducationModule.h(targetObject, n); break;
        }
    }
}
