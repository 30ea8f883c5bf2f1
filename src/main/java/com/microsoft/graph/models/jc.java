/*
 * Routes a ParseNode to one of six static ConditionalAccessApplications methods, always passing
 * the instance captured at construction. The final index fixes the choice for every later accept
 * call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class jc implements Consumer {
    /**
     * Indices 0 to 4 have their own cases; 5 and every other int go to the default.
     */
    public final int a;
    public final ConditionalAccessApplications b;

    public jc(ConditionalAccessApplications conditionalAccessApplications, int caseIndex) {
        this.a = caseIndex;
        this.b = conditionalAccessApplications;
    }

    @Override
    public final void accept(Object o) {
        // A non-ParseNode argument throws ClassCastException here; null passes the cast.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ConditionalAccessApplications.e(this.b, node);
                return;
            case 1:
                ConditionalAccessApplications.b(this.b, node);
                return;
            case 2:
                ConditionalAccessApplications.d(this.b, node);
                return;
            case 3:
                ConditionalAccessApplications.a(this.b, node);
                return;
            case 4:
                ConditionalAccessApplications.c(this.b, node);
                return;
            default:
                ConditionalAccessApplications.f(this.b, node);
                return;
        }
    }
}
