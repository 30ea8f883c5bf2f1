/*
 * Holds a RecurrenceRange and a selector fixed at construction. Each accept casts its argument to
 * ParseNode and hands both to one of six static RecurrenceRange methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of RecurrenceRange's handlers, chosen by index.
 */
public final class b50 implements Consumer {
    public final int a;
    public final RecurrenceRange b;

    public b50(final RecurrenceRange range, final int kind) {
        this.a = kind;
        this.b = range;
    }

    @Override
    public final void accept(final Object pNode) {
        // Values 0 to 4 map to a, b, d, f and c in that order; anything else, such as 7 or -1,
        // reaches e.
        switch (a) {
            case 0: RecurrenceRange.a(b, (ParseNode) pNode); break;
            case 1: RecurrenceRange.b(b, (ParseNode) pNode); break;
            case 2: RecurrenceRange.d(b, (ParseNode) pNode); break;
            case 3: RecurrenceRange.f(b, (ParseNode) pNode); break;
            case 4: RecurrenceRange.c(b, (ParseNode) pNode); break;
            default: RecurrenceRange.e(b, (ParseNode) pNode); break;
        }
    }
}
