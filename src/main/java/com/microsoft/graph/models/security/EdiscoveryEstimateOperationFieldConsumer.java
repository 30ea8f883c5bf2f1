/*
 * Forwards ParseNodes for a single EdiscoveryEstimateOperation to one of nine static methods on
 * that class, picked by a selector given at construction. Since both fields are final, repeated
 * accept calls on one instance reach the same method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose EdiscoveryEstimateOperation fields deserialization logic. */
public final class EdiscoveryEstimateOperationFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final EdiscoveryEstimateOperation operation;

    public EdiscoveryEstimateOperationFieldConsumer(final EdiscoveryEstimateOperation operationParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        operation = operationParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Cases 0 to 7 are explicit; with caseIndex 8, or any value outside 0 to 7, control
        // reaches the default call to m.
        switch (caseIndex) {
            case 0: EdiscoveryEstimateOperation.n(operation, n);break;
            case 1: EdiscoveryEstimateOperation.l(operation, n);break;
            case 2: EdiscoveryEstimateOperation.q(operation, n);break;
            case 3: EdiscoveryEstimateOperation.p(operation, n);break;
            case 4: EdiscoveryEstimateOperation.r(operation, n);break;
            case 5: EdiscoveryEstimateOperation.j(operation, n);break;
            case 6: EdiscoveryEstimateOperation.k(operation, n);break;
            case 7: EdiscoveryEstimateOperation.o(operation, n);break;
            default: EdiscoveryEstimateOperation.m(operation, n);break;
        }
    }
}
