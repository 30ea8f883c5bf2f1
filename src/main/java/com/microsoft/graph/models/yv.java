/*
 * Forwards a ParseNode, with the stored desktop object, to one of three static
 * MicrosoftManagedDesktop methods selected by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the MicrosoftManagedDesktop handler picked by the index
public final class yv implements Consumer<ParseNode> {
    public final int a;
    public final MicrosoftManagedDesktop b;

    public yv(final MicrosoftManagedDesktop desktop, final int index) {
        this.a = index;
        this.b = desktop;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                MicrosoftManagedDesktop.c(b, parseNode);
                break;
            }
            case 1: {
                MicrosoftManagedDesktop.a(b, parseNode);
                break;
            }
            // Any index besides 0 and 1, such as 2 or -1, calls MicrosoftManagedDesktop.b.
            default: {
                MicrosoftManagedDesktop.b(b, parseNode);
                break;
            }
        }
    }
}
