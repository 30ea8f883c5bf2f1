/*
 * Routes a ParseNode to one of four static CalendarGroup methods, using the constructor's index to
 * pick and the captured group as the first argument on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j8 implements Consumer {
    public final int a;
    public final CalendarGroup b;

    public j8(CalendarGroup calendarGroup, int caseIndex) {
        this.a = caseIndex;
        this.b = calendarGroup;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                CalendarGroup.d(this.b, node);
                return;
            case 1:
                CalendarGroup.c(this.b, node);
                return;
            case 2:
                CalendarGroup.f(this.b, node);
                return;
            // Index 3 and every value outside 0 to 2 arrive here, so a bad index does not throw.
            default:
                CalendarGroup.e(this.b, node);
                return;
        }
    }
}
