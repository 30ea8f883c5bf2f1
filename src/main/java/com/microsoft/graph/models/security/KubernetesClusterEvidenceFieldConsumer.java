/*
 * Forwards each accepted ParseNode, together with a stored KubernetesClusterEvidence, to one of
 * five static methods on that class chosen by a selector set at construction.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose KubernetesClusterEvidence fields deserialization logic. */
public final class KubernetesClusterEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final KubernetesClusterEvidence evidence;

    public KubernetesClusterEvidenceFieldConsumer(final KubernetesClusterEvidence evidenceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        evidence = evidenceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Values 0 to 3 map to l, k, m and i; 4 and every other unlisted value go to j.
        switch (caseIndex) {
            case 0: KubernetesClusterEvidence.l(evidence, n);break;
            case 1: KubernetesClusterEvidence.k(evidence, n);break;
            case 2: KubernetesClusterEvidence.m(evidence, n);break;
            case 3: KubernetesClusterEvidence.i(evidence, n);break;
            default: KubernetesClusterEvidence.j(evidence, n);break;
        }
    }
}
