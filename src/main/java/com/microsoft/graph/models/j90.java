/*
 * Routes a ParseNode to one of nine static ServiceHealthIssue methods, passing the issue captured
 * at construction. The stored index is final, so each instance makes the same choice on every
 * accept call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j90 implements Consumer {
    /**
     * Indices 0 to 7 each have a case; 8 and every other value fall to the default.
     */
    public final int a;
    public final ServiceHealthIssue b;

    public j90(ServiceHealthIssue serviceHealthIssue, int caseIndex) {
        this.a = caseIndex;
        this.b = serviceHealthIssue;
    }

    @Override
    public final void accept(Object o) {
        // Casting the raw Object throws ClassCastException for anything but a ParseNode; null
        // passes through.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ServiceHealthIssue.m(this.b, node);
                return;
            case 1:
                ServiceHealthIssue.p(this.b, node);
                return;
            case 2:
                ServiceHealthIssue.j(this.b, node);
                return;
            case 3:
                ServiceHealthIssue.o(this.b, node);
                return;
            case 4:
                ServiceHealthIssue.l(this.b, node);
                return;
            case 5:
                ServiceHealthIssue.i(this.b, node);
                return;
            case 6:
                ServiceHealthIssue.h(this.b, node);
                return;
            case 7:
                ServiceHealthIssue.n(this.b, node);
                return;
            default:
                ServiceHealthIssue.k(this.b, node);
                return;
        }
    }
}
