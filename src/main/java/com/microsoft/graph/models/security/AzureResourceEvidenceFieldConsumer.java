/*
 * Holds an AzureResourceEvidence and a selector, and on accept hands the instance and the given
 * ParseNode to one of three static methods of that class.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose AzureResourceEvidence fields deserialization logic. */
public final class AzureResourceEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final AzureResourceEvidence evidence;

    public AzureResourceEvidenceFieldConsumer(final AzureResourceEvidence evidenceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        evidence = evidenceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Only 0 and 1 have their own cases; every other int, for example 2 or -1, goes to i.
        switch (caseIndex) {
            case 0: AzureResourceEvidence.j(evidence, n);break;
            case 1: AzureResourceEvidence.k(evidence, n);break;
            default: AzureResourceEvidence.i(evidence, n);break;
        }
    }
}
