/*
 * Dispatches each ParseNode, together with a bound IosHomeScreenPage, to static method c, b or a,
 * depending on the ordinal fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fq implements Consumer<ParseNode> {
    /**
     * No bounds check happens here; an out-of-range ordinal selects the default branch.
     */
    public fq(final IosHomeScreenPage owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final IosHomeScreenPage b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                IosHomeScreenPage.c(this.b, value);
                break;
            case 1:
                IosHomeScreenPage.b(this.b, value);
                break;
            // Ordinal 2 and every value other than 0 or 1 call a.
            default:
                IosHomeScreenPage.a(this.b, value);
                break;
        }
    }
}
