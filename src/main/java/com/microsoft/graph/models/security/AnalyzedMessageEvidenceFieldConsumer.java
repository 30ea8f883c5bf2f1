/*
 * Binds an AnalyzedMessageEvidence instance to a fixed selector. On each accept call, it passes
 * that instance and the incoming ParseNode to one static method of AnalyzedMessageEvidence, and
 * the selector decides which one. Both fields are final, so one consumer can be invoked any number
 * of times and always reaches the same method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose AnalyzedMessageEvidence fields deserialization logic. */
public final class AnalyzedMessageEvidenceFieldConsumer implements Consumer<ParseNode> {
    /**
     * Fixed at construction. Values 0 to 16 each pick their own case, and every other int,
     * including negatives, falls to the default.
     */
    public final int caseIndex;
    public final AnalyzedMessageEvidence evidence;

    public AnalyzedMessageEvidenceFieldConsumer(final AnalyzedMessageEvidence evidenceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        evidence = evidenceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Example: caseIndex 3 calls x, while 17 or -1 both call s.
        switch (caseIndex) {
            case 0: AnalyzedMessageEvidence.n(evidence, n);break;
            case 1: AnalyzedMessageEvidence.p(evidence, n);break;
            case 2: AnalyzedMessageEvidence.t(evidence, n);break;
            case 3: AnalyzedMessageEvidence.x(evidence, n);break;
            case 4: AnalyzedMessageEvidence.w(evidence, n);break;
            case 5: AnalyzedMessageEvidence.j(evidence, n);break;
            case 6: AnalyzedMessageEvidence.k(evidence, n);break;
            case 7: AnalyzedMessageEvidence.q(evidence, n);break;
            case 8: AnalyzedMessageEvidence.r(evidence, n);break;
            case 9: AnalyzedMessageEvidence.u(evidence, n);break;
            case 10: AnalyzedMessageEvidence.i(evidence, n);break;
            case 11: AnalyzedMessageEvidence.o(evidence, n);break;
            case 12: AnalyzedMessageEvidence.z(evidence, n);break;
            case 13: AnalyzedMessageEvidence.m(evidence, n);break;
            case 14: AnalyzedMessageEvidence.y(evidence, n);break;
            case 15: AnalyzedMessageEvidence.l(evidence, n);break;
            case 16: AnalyzedMessageEvidence.v(evidence, n);break;
            default: AnalyzedMessageEvidence.s(evidence, n);break;
        }
    }
}
