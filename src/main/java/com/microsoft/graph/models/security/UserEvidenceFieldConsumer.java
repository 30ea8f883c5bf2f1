/*
 * Forwards each accepted ParseNode, with a stored UserEvidence, to j when the selector is 0 and to
 * i for every other int value.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose UserEvidence fields deserialization logic. */
public final class UserEvidenceFieldConsumer implements Consumer<ParseNode> {
    /**
     * Final, so the choice between j and i is made once per instance.
     */
    public final int caseIndex;
    public final UserEvidence evidence;

    public UserEvidenceFieldConsumer(final UserEvidence evidenceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        evidence = evidenceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        switch (caseIndex) {
            case 0: UserEvidence.j(evidence, n);break;
            default: UserEvidence.i(evidence, n);break;
        }
    }
}
