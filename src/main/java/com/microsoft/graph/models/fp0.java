/*
 * Turns a WorkbookComment plus an ordinal into a Consumer<ParseNode>, sending every node and that
 * comment to one of three static WorkbookComment methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fp0 implements Consumer<ParseNode> {
    public fp0(final WorkbookComment owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final WorkbookComment b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                WorkbookComment.c(this.b, value);
                break;
            case 1:
                WorkbookComment.d(this.b, value);
                break;
            // Reached by ordinal 2 and by any unlisted value, like -1, which both call e.
            default:
                WorkbookComment.e(this.b, value);
                break;
        }
    }
}
