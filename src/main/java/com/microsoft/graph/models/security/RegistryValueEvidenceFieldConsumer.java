/*
 * Keeps a RegistryValueEvidence with a fixed selector. On each accept call, it forwards the given
 * ParseNode and that evidence to one of six RegistryValueEvidence static methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose RegistryValueEvidence fields deserialization logic. */
public final class RegistryValueEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final RegistryValueEvidence evidence;

    /**
     * Stores both arguments without checks.
     */
    public RegistryValueEvidenceFieldConsumer(final RegistryValueEvidence evidenceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        evidence = evidenceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // 0 to 4 pick n, i, k, l and j; 5 or any other value, including negatives, picks m.
        switch (caseIndex) {
            case 0: RegistryValueEvidence.n(evidence, n);break;
            case 1: RegistryValueEvidence.i(evidence, n);break;
            case 2: RegistryValueEvidence.k(evidence, n);break;
            case 3: RegistryValueEvidence.l(evidence, n);break;
            case 4: RegistryValueEvidence.j(evidence, n);break;
            default: RegistryValueEvidence.m(evidence, n);break;
        }
    }
}
