/*
 * Binds an IpEvidence to a selector and forwards each ParseNode it accepts, with that evidence, to
 * one of four IpEvidence static methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose IpEvidence fields deserialization logic. */
public final class IpEvidenceFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final IpEvidence evidence;

    public IpEvidenceFieldConsumer(final IpEvidence evidenceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        evidence = evidenceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 2 map to j, i and k; anything else, for example 3 or 10, reaches l.
        switch (caseIndex) {
            case 0: IpEvidence.j(evidence, n);break;
            case 1: IpEvidence.i(evidence, n);break;
            case 2: IpEvidence.k(evidence, n);break;
            default: IpEvidence.l(evidence, n);break;
        }
    }
}
