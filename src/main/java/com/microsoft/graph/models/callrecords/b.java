/*
 * Wraps one CallRecord and a selector so that a plain Consumer can forward a ParseNode to any of
 * twelve static CallRecord methods. The selector is fixed when the object is built, so each
 * instance always calls the same method. accept does nothing beyond casting the node and passing
 * it along with the stored record.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b implements Consumer {
    public final CallRecord b;
    // Index of the field deserializer to run.
    public final int a;

    /**
     * Both fields are final and set only here; the record reference is stored as given, so every
     * later call receives that same object.
     */
    public b(CallRecord record, int selector) {
        this.a = selector;
        this.b = record;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                CallRecord.i(b, (ParseNode) node);
            return;
            case 1:
                CallRecord.f(b, (ParseNode) node);
            return;
            case 2:
                CallRecord.h(b, (ParseNode) node);
            return;
            case 3:
                CallRecord.l(b, (ParseNode) node);
            return;
            case 4:
                CallRecord.d(b, (ParseNode) node);
            return;
            case 5:
                CallRecord.c(b, (ParseNode) node);
            return;
            case 6:
                CallRecord.j(b, (ParseNode) node);
            return;
            case 7:
                CallRecord.n(b, (ParseNode) node);
            return;
            case 8:
                CallRecord.e(b, (ParseNode) node);
            return;
            case 9:
                CallRecord.g(b, (ParseNode) node);
            return;
            case 10:
                CallRecord.k(b, (ParseNode) node);
            return;
            // Every selector outside 0 to 10 lands here, negatives included. A wrong index
            // therefore still runs CallRecord.m rather than failing.
            default:
                CallRecord.m(b, (ParseNode) node);
        }
    }
}
