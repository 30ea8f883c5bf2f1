/*
 * Forwards a ParseNode, with the stored row, to one of two static WorkbookTableRow methods chosen
 * by the index given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the WorkbookTableRow handler picked by the index
public final class yp0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookTableRow b;

    public yp0(final WorkbookTableRow row, final int index) {
        this.a = index;
        this.b = row;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                WorkbookTableRow.c(b, parseNode);
                break;
            }
            // Every index except 0, for example 1 or -1, calls WorkbookTableRow.d.
            default: {
                WorkbookTableRow.d(b, parseNode);
                break;
            }
        }
    }
}
