/*
 * Binds a KubernetesServiceAccountEvidence to a slot; accept forwards each node, with that
 * evidence, to one of two static methods of that class.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class KubernetesServiceAccountEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final KubernetesServiceAccountEvidence evidence;

    public KubernetesServiceAccountEvidenceFieldConsumer(final KubernetesServiceAccountEvidence evidence, final int index) {
        this.index = index;
        this.evidence = evidence;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> KubernetesServiceAccountEvidence.j(this.evidence, n);
            // Only 0 selects j; 1 and any other value, such as -1, select i.
            default -> KubernetesServiceAccountEvidence.i(this.evidence, n);
        }
    }
}
