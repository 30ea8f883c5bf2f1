/*
 * Routes a ParseNode to one of eight static SearchHit methods, called with the hit captured at
 * construction. Because the index is final, the choice is made once and repeated on every accept.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j80 implements Consumer {
    /**
     * Cases cover 0 to 6; index 7 and any other value go to the default.
     */
    public final int a;
    public final SearchHit b;

    public j80(SearchHit searchHit, int caseIndex) {
        this.a = caseIndex;
        this.b = searchHit;
    }

    @Override
    public final void accept(Object o) {
        // The raw Object parameter is cast here, so a non-ParseNode fails with ClassCastException.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                SearchHit.g(this.b, node);
                return;
            case 1:
                SearchHit.f(this.b, node);
                return;
            case 2:
                SearchHit.a(this.b, node);
                return;
            case 3:
                SearchHit.b(this.b, node);
                return;
            case 4:
                SearchHit.h(this.b, node);
                return;
            case 5:
                SearchHit.e(this.b, node);
                return;
            case 6:
                SearchHit.c(this.b, node);
                return;
            default:
                SearchHit.d(this.b, node);
                return;
        }
    }
}
