/*
 * Binds a ProcessContentResponse and an index; accept sends the value, cast to ParseNode, to
 * static a, c, d or b for indices 0, 1, 2 and anything else.
 */
package com.microsoft.graph.models;

public final class o30 implements java.util.function.Consumer {
    public final int a;
    public final ProcessContentResponse b;

    /**
     * caseIndex is not range-checked; any int is accepted, and an unlisted one later selects b.
     */
    public o30(ProcessContentResponse response, int caseIndex) {
        this.a = caseIndex;
        this.b = response;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                ProcessContentResponse.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                ProcessContentResponse.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                ProcessContentResponse.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            default:
                ProcessContentResponse.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
