/*
 * Pairs a TrainingEventsContent with a selector so that accept sends each ParseNode argument, with
 * that object, to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mg0 implements Consumer<Object> {
    public final TrainingEventsContent b;
    public final int a;
    public mg0(final TrainingEventsContent target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: TrainingEventsContent.a(b, (ParseNode) n); break;
            case 1: TrainingEventsContent.c(b, (ParseNode) n); break;
            // Reached by selector 2 and every other unlisted value.
            default: TrainingEventsContent.b(b, (ParseNode) n); break;
        }
    }
}
