/*
 * Wraps a WhoisBaseRecord and a slot so one Consumer<ParseNode> class can stand for eighteen
 * static WhoisBaseRecord methods; accept calls the one the slot selects with the record and the
 * node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WhoisBaseRecordFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    /**
     * Kept for the life of the consumer; every node it receives goes to this same record.
     */
    public final WhoisBaseRecord record;

    public WhoisBaseRecordFieldConsumer(final WhoisBaseRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Slots 0 to 16 are matched; 17 and any other value reach s, so a consumer built with 3
        // calls c and one built with 99 calls s.
        switch (index) {
            case 0 -> WhoisBaseRecord.q(this.record, n);
            case 1 -> WhoisBaseRecord.l(this.record, n);
            case 2 -> WhoisBaseRecord.k(this.record, n);
            case 3 -> WhoisBaseRecord.c(this.record, n);
            case 4 -> WhoisBaseRecord.h(this.record, n);
            case 5 -> WhoisBaseRecord.r(this.record, n);
            case 6 -> WhoisBaseRecord.t(this.record, n);
            case 7 -> WhoisBaseRecord.o(this.record, n);
            case 8 -> WhoisBaseRecord.n(this.record, n);
            case 9 -> WhoisBaseRecord.d(this.record, n);
            case 10 -> WhoisBaseRecord.f(this.record, n);
            case 11 -> WhoisBaseRecord.m(this.record, n);
            case 12 -> WhoisBaseRecord.p(this.record, n);
            case 13 -> WhoisBaseRecord.j(this.record, n);
            case 14 -> WhoisBaseRecord.g(this.record, n);
            case 15 -> WhoisBaseRecord.i(this.record, n);
            case 16 -> WhoisBaseRecord.e(this.record, n);
            default -> WhoisBaseRecord.s(this.record, n);
        }
    }
}
