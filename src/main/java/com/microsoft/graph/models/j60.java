/*
 * Forwards a ParseNode to one of three static ResponseStatus methods, with the status object bound
 * at construction and the method fixed by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j60 implements Consumer {
    public final int a;
    public final ResponseStatus b;

    public j60(ResponseStatus responseStatus, int caseIndex) {
        this.a = caseIndex;
        this.b = responseStatus;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                ResponseStatus.c(this.b, node);
                return;
            case 1:
                ResponseStatus.b(this.b, node);
                return;
            // Taken for every index except 0 and 1, so an out-of-range value never throws here.
            default:
                ResponseStatus.a(this.b, node);
                return;
        }
    }
}
