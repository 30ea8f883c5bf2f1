/*
 * Consumer tied to one PageLinks object; accept passes the value, cast to ParseNode, to b, a or c
 * for indices 0, 1 and anything else respectively.
 */
package com.microsoft.graph.models;

public final class nz implements java.util.function.Consumer {
    public final int a;
    public final PageLinks b;

    /**
     * The arguments come target first and index second, the reverse of the field order.
     */
    public nz(PageLinks links, int caseIndex) {
        this.a = caseIndex;
        this.b = links;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                PageLinks.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                PageLinks.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            default:
                PageLinks.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
