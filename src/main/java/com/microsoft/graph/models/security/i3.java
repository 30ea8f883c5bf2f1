/*
 * Turns a RetentionEvent and a selector into a Consumer: accept casts the incoming object to
 * ParseNode and calls the one static RetentionEvent method the selector names, passing the bound
 * event first. Both fields are final and set only by the constructor, so one instance always runs
 * the same method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class i3 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final RetentionEvent b;

    @Override
    public final void accept(Object node) {
        // Twelve targets: 0 to 10 each have a case, for example 7 runs j and 10 runs c; 11 and any
        // other value run l.
        switch (a) {
            case 0 -> RetentionEvent.n(b, (ParseNode) node);
            case 1 -> RetentionEvent.k(b, (ParseNode) node);
            case 2 -> RetentionEvent.h(b, (ParseNode) node);
            case 3 -> RetentionEvent.f(b, (ParseNode) node);
            case 4 -> RetentionEvent.g(b, (ParseNode) node);
            case 5 -> RetentionEvent.e(b, (ParseNode) node);
            case 6 -> RetentionEvent.i(b, (ParseNode) node);
            case 7 -> RetentionEvent.j(b, (ParseNode) node);
            case 8 -> RetentionEvent.d(b, (ParseNode) node);
            case 9 -> RetentionEvent.m(b, (ParseNode) node);
            case 10 -> RetentionEvent.c(b, (ParseNode) node);
            default -> RetentionEvent.l(b, (ParseNode) node);
        }
    }

    public i3(RetentionEvent event, int selector) {
        this.a = selector;
        this.b = event;
    }
}
