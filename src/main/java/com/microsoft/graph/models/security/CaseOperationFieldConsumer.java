/*
 * Routes ParseNodes to one of seven static CaseOperation methods; the slot fixed at construction
 * picks the method, and the stored instance is passed with each node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CaseOperationFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final CaseOperation operation;

    /**
     * Neither argument is checked here; a null operation or node reaches the chosen static method
     * unchanged.
     */
    public CaseOperationFieldConsumer(final CaseOperation operation, final int index) {
        this.index = index;
        this.operation = operation;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> CaseOperation.f(this.operation, n);
            case 1 -> CaseOperation.i(this.operation, n);
            case 2 -> CaseOperation.c(this.operation, n);
            case 3 -> CaseOperation.d(this.operation, n);
            case 4 -> CaseOperation.g(this.operation, n);
            case 5 -> CaseOperation.e(this.operation, n);
            // Catches 6 and every unmatched value, for example 7 or -3.
            default -> CaseOperation.h(this.operation, n);
        }
    }
}
