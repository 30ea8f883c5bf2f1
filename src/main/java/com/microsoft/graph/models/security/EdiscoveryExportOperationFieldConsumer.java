/*
 * Couples an EdiscoveryExportOperation with a selector so that each accepted ParseNode is handed,
 * along with that operation, to one of seven static methods of the class.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose EdiscoveryExportOperation fields deserialization logic. */
public final class EdiscoveryExportOperationFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final EdiscoveryExportOperation operation;

    /**
     * The target comes first and the selector second in the parameter order.
     */
    public EdiscoveryExportOperationFieldConsumer(final EdiscoveryExportOperation operationParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        operation = operationParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Example: caseIndex 2 calls l; 6, 7 or any negative index reach the default j.
        switch (caseIndex) {
            case 0: EdiscoveryExportOperation.p(operation, n);break;
            case 1: EdiscoveryExportOperation.m(operation, n);break;
            case 2: EdiscoveryExportOperation.l(operation, n);break;
            case 3: EdiscoveryExportOperation.k(operation, n);break;
            case 4: EdiscoveryExportOperation.o(operation, n);break;
            case 5: EdiscoveryExportOperation.n(operation, n);break;
            default: EdiscoveryExportOperation.j(operation, n);break;
        }
    }
}
