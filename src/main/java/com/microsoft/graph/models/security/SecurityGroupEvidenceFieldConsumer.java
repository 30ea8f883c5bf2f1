/*
 * Lets a slot chosen at construction select one of six static SecurityGroupEvidence methods, which
 * accept runs on the stored evidence for each ParseNode it receives.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SecurityGroupEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final SecurityGroupEvidence evidence;

    /**
     * Neither argument is checked; a null evidence or an unmatched index passes straight through
     * to the switch.
     */
    public SecurityGroupEvidenceFieldConsumer(final SecurityGroupEvidence evidence, final int index) {
        this.index = index;
        this.evidence = evidence;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> SecurityGroupEvidence.l(this.evidence, n);
            case 1 -> SecurityGroupEvidence.m(this.evidence, n);
            case 2 -> SecurityGroupEvidence.j(this.evidence, n);
            case 3 -> SecurityGroupEvidence.n(this.evidence, n);
            case 4 -> SecurityGroupEvidence.i(this.evidence, n);
            // Slot 5 and any other value reach k.
            default -> SecurityGroupEvidence.k(this.evidence, n);
        }
    }
}
