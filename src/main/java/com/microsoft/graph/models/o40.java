/*
 * Forwards a ParseNode, together with the bound PublicationFacet, to static method a, d, b or c
 * for indices 0, 1, 2 and any other value, so four callbacks share this one class.
 */
package com.microsoft.graph.models;

public final class o40 implements java.util.function.Consumer {
    public final int a;
    public final PublicationFacet b;

    public o40(PublicationFacet facet, int caseIndex) {
        this.a = caseIndex;
        this.b = facet;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                PublicationFacet.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                PublicationFacet.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                PublicationFacet.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 3 lands here, and so does any out-of-range index.
            default:
                PublicationFacet.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
