/*
 * Dispatches an accepted ParseNode to one of fourteen static Event methods, always paired with the
 * Event held in targetObject. The selector is fixed at construction, so each instance repeats one
 * call. Callers depend on the case numbers: renumbering them sends existing selectors to different
 * methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class EventSetter2 implements Consumer<ParseNode> {
    public EventSetter2(final Event targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final Event targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: Event.M(targetObject, n); break;
            case 1: Event.w(targetObject, n); break;
            case 2: Event.z(targetObject, n); break;
            case 3: Event.E(targetObject, n); break;
            case 4: Event.p(targetObject, n); break;
            case 5: Event.u(targetObject, n); break;
            case 6: Event.D(targetObject, n); break;
            case 7: Event.P(targetObject, n); break;
            case 8: Event.S(targetObject, n); break;
            case 9: Event.T(targetObject, n); break;
            case 10: Event.I(targetObject, n); break;
            case 11: Event.X(targetObject, n); break;
            case 12: Event.t(targetObject, n); break;
            // Selectors from 13 upward and all negative values reach U.
            default: Event.U(targetObject, n); break;
        }
    }
}
