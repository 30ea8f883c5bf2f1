/*
 * Holds a KubernetesServiceEvidence and a slot fixed at construction; accept passes each
 * ParseNode, with the evidence, to the one of eight static KubernetesServiceEvidence methods the
 * slot names.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class KubernetesServiceEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    /**
     * Shared across calls: every accept on this consumer acts on this same evidence object.
     */
    public final KubernetesServiceEvidence evidence;

    public KubernetesServiceEvidenceFieldConsumer(final KubernetesServiceEvidence evidence, final int index) {
        this.index = index;
        this.evidence = evidence;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> KubernetesServiceEvidence.o(this.evidence, n);
            case 1 -> KubernetesServiceEvidence.l(this.evidence, n);
            case 2 -> KubernetesServiceEvidence.m(this.evidence, n);
            case 3 -> KubernetesServiceEvidence.p(this.evidence, n);
            case 4 -> KubernetesServiceEvidence.k(this.evidence, n);
            case 5 -> KubernetesServiceEvidence.n(this.evidence, n);
            case 6 -> KubernetesServiceEvidence.j(this.evidence, n);
            // Slots 0 to 6 are explicit, so 7, 8 or -1 all reach i.
            default -> KubernetesServiceEvidence.i(this.evidence, n);
        }
    }
}
