/*
 * Keeps a Print instance and a final case number, and on each accept call forwards the argument,
 * cast to ParseNode, plus that Print to one of eight static methods of Print, so a given instance
 * calls the same method every time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of Print, chosen by index. */
public final class t10
        implements Consumer {
    public final Print b;
    public final int a;

    public t10(final Print print, final int caseIndex) {
        this.a = caseIndex;
        this.b = print;
    }

    /**
     * A non-ParseNode argument makes the cast throw ClassCastException before any method runs;
     * null passes the cast and is handed on as null.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Cases 0 to 6 map to g, b, f, e, h, d and a in that order; 7 and every unlisted value go
        // to c.
        switch(this.a) {
            case 0:
                Print.g(this.b, (ParseNode) parameter);
                break;
            case 1:
                Print.b(this.b, (ParseNode) parameter);
                break;
            case 2:
                Print.f(this.b, (ParseNode) parameter);
                break;
            case 3:
                Print.e(this.b, (ParseNode) parameter);
                break;
            case 4:
                Print.h(this.b, (ParseNode) parameter);
                break;
            case 5:
                Print.d(this.b, (ParseNode) parameter);
                break;
            case 6:
                Print.a(this.b, (ParseNode) parameter);
                break;
            default:
                Print.c(this.b, (ParseNode) parameter);
        }
    }
}
