/*
 * Passes each node given to accept, together with the stored
 * ExternalUsersSelfServiceSignUpEventsFlow instance, to one of six static methods of that class.
 * The final int from the constructor decides which method runs, and it cannot change afterwards.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mm implements Consumer<Object> {
    public final ExternalUsersSelfServiceSignUpEventsFlow b;
    public final int a;
    public mm(ExternalUsersSelfServiceSignUpEventsFlow flow, int selector) {
        this.a = selector;
        this.b = flow;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 goes to j, 1 to k, 2 to h, 3 to i, 4 to g, and every other value, such as 5 or -1, to
        // f. For example, selector 4 calls g(b, node). A non-ParseNode argument fails the cast
        // with ClassCastException.
        switch(a){
            case 0 -> {
                ExternalUsersSelfServiceSignUpEventsFlow.j(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                ExternalUsersSelfServiceSignUpEventsFlow.k(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                ExternalUsersSelfServiceSignUpEventsFlow.h(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                ExternalUsersSelfServiceSignUpEventsFlow.i(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 4 -> {
                ExternalUsersSelfServiceSignUpEventsFlow.g(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                ExternalUsersSelfServiceSignUpEventsFlow.f(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
