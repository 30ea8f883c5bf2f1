/*
 * Binds an OnenoteOperation instance to a fixed case index. Each ParseNode given to accept is
 * passed, with that instance, to one of four static OnenoteOperation methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the OnenoteOperation handler selected by the case index.
final public class OnenoteOperationConsumer implements java.util.function.Consumer {
    public OnenoteOperationConsumer(final OnenoteOperation onenoteOperationIn, int caseIndex) {this.caseIndex = caseIndex; this.onenoteOperation= onenoteOperationIn;}
    public final int caseIndex;
    final public OnenoteOperation onenoteOperation;
    @Override
    public void accept(Object value) {
        // Indexes 0, 1 and 2 select i, g and f. Default, though written first, only catches the
        // rest, such as 3 or -1, and calls h.
        switch (caseIndex) {
            default : OnenoteOperation.h(onenoteOperation, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 2: OnenoteOperation.f(onenoteOperation, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: OnenoteOperation.g(onenoteOperation, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: OnenoteOperation.i(onenoteOperation, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
