/*
 * Routes a ParseNode to one of ten static ReflectCheckInResponse methods, each receiving the
 * response object captured at construction. The index stored alongside it is final, so a given
 * instance always calls the same method on every accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j50 implements Consumer {
    /**
     * Indices 0 through 8 have their own cases; 9 and every other value, including negatives, use
     * the default.
     */
    public final int a;
    public final ReflectCheckInResponse b;

    public j50(ReflectCheckInResponse reflectCheckInResponse, int caseIndex) {
        this.a = caseIndex;
        this.b = reflectCheckInResponse;
    }

    @Override
    public final void accept(Object o) {
        // The cast guards the raw Object parameter, so a wrong type throws ClassCastException
        // before any method is called.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ReflectCheckInResponse.g(this.b, node);
                return;
            case 1:
                ReflectCheckInResponse.h(this.b, node);
                return;
            case 2:
                ReflectCheckInResponse.l(this.b, node);
                return;
            case 3:
                ReflectCheckInResponse.k(this.b, node);
                return;
            case 4:
                ReflectCheckInResponse.f(this.b, node);
                return;
            case 5:
                ReflectCheckInResponse.e(this.b, node);
                return;
            case 6:
                ReflectCheckInResponse.i(this.b, node);
                return;
            case 7:
                ReflectCheckInResponse.j(this.b, node);
                return;
            case 8:
                ReflectCheckInResponse.c(this.b, node);
                return;
            default:
                ReflectCheckInResponse.d(this.b, node);
                return;
        }
    }
}
