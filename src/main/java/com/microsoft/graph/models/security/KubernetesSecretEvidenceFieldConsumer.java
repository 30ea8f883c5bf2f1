/*
 * Lets a fixed slot choose one of three static KubernetesSecretEvidence methods, which accept then
 * calls with the stored evidence and each incoming ParseNode.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class KubernetesSecretEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final KubernetesSecretEvidence evidence;

    public KubernetesSecretEvidenceFieldConsumer(final KubernetesSecretEvidence evidence, final int index) {
        this.index = index;
        this.evidence = evidence;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> KubernetesSecretEvidence.i(this.evidence, n);
            case 1 -> KubernetesSecretEvidence.k(this.evidence, n);
            // Slot 2 and every other value outside 0 and 1 land on j.
            default -> KubernetesSecretEvidence.j(this.evidence, n);
        }
    }
}
