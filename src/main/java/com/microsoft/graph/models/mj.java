/*
 * Hands a node passed to accept, together with the EducationAssignmentDefaults instance stored at
 * construction, to one of four static methods of that class. Both fields are final, so the
 * selector fixed in the constructor picks the same method on every call.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mj implements Consumer<Object> {
    public final EducationAssignmentDefaults b;
    public final int a;
    public mj(EducationAssignmentDefaults defaults, int selector) {
        this.a = selector;
        this.b = defaults;
    }
    @Override
    public final void accept(final Object arg) {
        // Selector 0, 1 and 2 pick d, f and c; any other value, such as 3, -1 or 99, falls to e.
        // The argument is cast to ParseNode, so any other object type throws ClassCastException.
        switch(a){
            case 0 -> {
                EducationAssignmentDefaults.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                EducationAssignmentDefaults.f(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                EducationAssignmentDefaults.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                EducationAssignmentDefaults.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
