/*
 * Forwards a ParseNode, with the stored OperationError, to one of three static OperationError
 * methods chosen by the index set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the OperationError handler picked by the index
public final class yy implements Consumer<ParseNode> {
    public final int a;
    public final OperationError b;

    public yy(final OperationError error, final int index) {
        this.a = index;
        this.b = error;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                OperationError.a(b, parseNode);
                break;
            }
            case 1: {
                OperationError.c(b, parseNode);
                break;
            }
            // Every index but 0 and 1, such as 2 or -1, calls OperationError.b.
            default: {
                OperationError.b(b, parseNode);
                break;
            }
        }
    }
}
