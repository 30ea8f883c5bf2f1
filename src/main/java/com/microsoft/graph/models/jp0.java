/*
 * Wraps a WorkbookFunctionResult with an index; accept forwards the stored result and the incoming
 * node to one of two static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the result's field deserializers, chosen by index.
public final class jp0 implements Consumer<ParseNode>
{
    public final int a;
    public final WorkbookFunctionResult b;
    public jp0(WorkbookFunctionResult target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        switch (a) {
            case 0:
                WorkbookFunctionResult.c(b, parseNode);
                break;
            // Only index 0 selects c; every other value, such as 1 or -5, runs d.
            default:
                WorkbookFunctionResult.d(b, parseNode);
        }
    }
}
