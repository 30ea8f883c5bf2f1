/*
 * Forwards each accepted ParseNode and the stored UserSimulationDetails to one of ten static
 * UserSimulationDetails methods. The selector is set once in the constructor, so each instance
 * performs a single fixed call. The mapping from case number to method must stay as it is for
 * callers that choose selectors by number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class UserSimulationDetailsSetter implements Consumer<ParseNode> {
    public UserSimulationDetailsSetter(final UserSimulationDetails targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final UserSimulationDetails targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: UserSimulationDetails.j(targetObject, n); break;
            case 1: UserSimulationDetails.c(targetObject, n); break;
            case 2: UserSimulationDetails.b(targetObject, n); break;
            case 3: UserSimulationDetails.d(targetObject, n); break;
            case 4: UserSimulationDetails.f(targetObject, n); break;
            case 5: UserSimulationDetails.h(targetObject, n); break;
            case 6: UserSimulationDetails.a(targetObject, n); break;
            case 7: UserSimulationDetails.i(targetObject, n); break;
            case 8: UserSimulationDetails.g(targetObject, n); break;
            // Selector 9 and any out-of-range value, such as 15 or -1, call e.
            default: UserSimulationDetails.e(targetObject, n); break;
        }
    }
}
