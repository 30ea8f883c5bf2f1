/*
 * Pairs a WorkbookOperationError with a selector and, on accept, hands the node, cast to
 * ParseNode, to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class np0 implements Consumer{
    public final int a;
    public final WorkbookOperationError b;
    public np0(final WorkbookOperationError target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> WorkbookOperationError.b(b, (ParseNode) paramParseNode);
            case 1 -> WorkbookOperationError.a(b, (ParseNode) paramParseNode);
            case 2 -> WorkbookOperationError.c(b, (ParseNode) paramParseNode);
            // Index 3 and any value outside 0 to 2, including negatives, land here.
            default -> WorkbookOperationError.d(b, (ParseNode) paramParseNode);
        }
    }
}
