/*
 * Adapts static CloudApplicationEvidence methods to Consumer<ParseNode>: the constructor fixes
 * which of six methods runs, and each accept call applies it to the stored evidence and the given
 * node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CloudApplicationEvidenceFieldConsumer implements Consumer<ParseNode> {
    /**
     * Chosen once and final, so a consumer built with slot 2 calls i on every accept, however many
     * nodes arrive.
     */
    public final int index;
    public final CloudApplicationEvidence evidence;

    public CloudApplicationEvidenceFieldConsumer(final CloudApplicationEvidence evidence, final int index) {
        this.index = index;
        this.evidence = evidence;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> CloudApplicationEvidence.k(this.evidence, n);
            case 1 -> CloudApplicationEvidence.j(this.evidence, n);
            case 2 -> CloudApplicationEvidence.i(this.evidence, n);
            case 3 -> CloudApplicationEvidence.l(this.evidence, n);
            case 4 -> CloudApplicationEvidence.n(this.evidence, n);
            // Slot 5 and any value outside 0 to 4 arrive here.
            default -> CloudApplicationEvidence.m(this.evidence, n);
        }
    }
}
