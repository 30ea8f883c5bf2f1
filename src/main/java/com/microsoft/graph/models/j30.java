/*
 * Routes a ParseNode to one of five static PrivilegedAccessScheduleRequest methods, always with
 * the request bound at construction and chosen by the fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j30 implements Consumer {
    /**
     * Values 0 to 3 pick distinct methods; everything else, such as 4 or -1, falls to the default.
     */
    public final int a;
    public final PrivilegedAccessScheduleRequest b;

    public j30(PrivilegedAccessScheduleRequest request, int caseIndex) {
        this.a = caseIndex;
        this.b = request;
    }

    @Override
    public final void accept(Object o) {
        // Non-ParseNode input fails here with ClassCastException; null is forwarded.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                PrivilegedAccessScheduleRequest.k(this.b, node);
                return;
            case 1:
                PrivilegedAccessScheduleRequest.j(this.b, node);
                return;
            case 2:
                PrivilegedAccessScheduleRequest.l(this.b, node);
                return;
            case 3:
                PrivilegedAccessScheduleRequest.m(this.b, node);
                return;
            default:
                PrivilegedAccessScheduleRequest.i(this.b, node);
                return;
        }
    }
}
