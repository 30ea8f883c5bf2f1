/*
 * Stores a OnenoteOperationError with an index and, on each accept, forwards that error and the
 * given node to one of three static methods of OnenoteOperationError chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the error's field deserializers, chosen by index.
public final class jy implements Consumer<ParseNode>
{
    public final int a;
    public final OnenoteOperationError b;
    public jy(OnenoteOperationError target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                OnenoteOperationError.b(b, parseNode);
                break;
            case 1:
                OnenoteOperationError.c(b, parseNode);
                break;
            // Every index except 0 and 1, for example 2 or -1, runs a.
            default:
                OnenoteOperationError.a(b, parseNode);
        }
    }
}
