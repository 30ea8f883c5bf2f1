/*
 * Binds a ThreatAssessmentRequest to a selector fixed at construction. Each accept call passes the
 * request and the node, cast to ParseNode, to h, i, e, c, j, g or d for selectors 0 to 6, and to f
 * for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the request's field deserializers, chosen by caseSelector.
public final class ThreatAssessmentRequestSetters
    implements
        Consumer {
    public final ThreatAssessmentRequest threatAssessmentRequest;
    public final int caseSelector;

    public ThreatAssessmentRequestSetters(final ThreatAssessmentRequest threatAssessmentRequest,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.threatAssessmentRequest = threatAssessmentRequest;
    }

    /**
     * The raw Consumer lets any object in. A non-null value that is not a ParseNode throws
     * ClassCastException at the cast, and no target is called.
     */
    @Override
    public final void accept(Object parseNode) {
        // Example: selector 3 calls c, and 7 reaches the default and calls f.
        switch (caseSelector) {
            case 0:
                ThreatAssessmentRequest.h(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            case 1:
                ThreatAssessmentRequest.i(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            case 2:
                ThreatAssessmentRequest.e(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            case 3:
                ThreatAssessmentRequest.c(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            case 4:
                ThreatAssessmentRequest.j(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            case 5:
                ThreatAssessmentRequest.g(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            case 6:
                ThreatAssessmentRequest.d(threatAssessmentRequest, (ParseNode) parseNode);
                break;
            default:
                ThreatAssessmentRequest.f(threatAssessmentRequest, (ParseNode) parseNode);
        }
    }
}
