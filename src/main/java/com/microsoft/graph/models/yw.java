/*
 * Forwards a ParseNode, with the stored links object, to one of three static NotebookLinks methods
 * picked by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the NotebookLinks handler picked by the index
public final class yw implements Consumer<ParseNode> {
    public final int a;
    public final NotebookLinks b;

    public yw(final NotebookLinks links, final int index) {
        this.a = index;
        this.b = links;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                NotebookLinks.b(b, parseNode);
                break;
            }
            case 1: {
                NotebookLinks.a(b, parseNode);
                break;
            }
            // Every index other than 0 and 1, for instance 2 or -3, calls NotebookLinks.c.
            default: {
                NotebookLinks.c(b, parseNode);
                break;
            }
        }
    }
}
