/*
 * Holds a SasTokenEvidence and a slot; accept forwards each ParseNode and the evidence to the one
 * of ten static SasTokenEvidence methods chosen by that slot.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Both fields are final, so one instance can be reused for any number of nodes without changing
 * which method runs.
 */
public final class SasTokenEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final SasTokenEvidence evidence;

    public SasTokenEvidenceFieldConsumer(final SasTokenEvidence evidence, final int index) {
        this.index = index;
        this.evidence = evidence;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> SasTokenEvidence.n(this.evidence, n);
            case 1 -> SasTokenEvidence.m(this.evidence, n);
            case 2 -> SasTokenEvidence.r(this.evidence, n);
            case 3 -> SasTokenEvidence.i(this.evidence, n);
            case 4 -> SasTokenEvidence.p(this.evidence, n);
            case 5 -> SasTokenEvidence.l(this.evidence, n);
            case 6 -> SasTokenEvidence.q(this.evidence, n);
            case 7 -> SasTokenEvidence.k(this.evidence, n);
            case 8 -> SasTokenEvidence.o(this.evidence, n);
            // Slot 9 and any unmatched int go to j.
            default -> SasTokenEvidence.j(this.evidence, n);
        }
    }
}
