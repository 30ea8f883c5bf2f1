/*
 * Adapts a MeetingTimeSuggestionsResult and an ordinal into a Consumer<ParseNode>, choosing among
 * static methods c, b and a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fv implements Consumer<ParseNode> {
    public fv(final MeetingTimeSuggestionsResult owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    /**
     * Read in accept on every call; it never changes after construction.
     */
    public final int a;
    public final MeetingTimeSuggestionsResult b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                MeetingTimeSuggestionsResult.c(this.b, value);
                break;
            case 1:
                MeetingTimeSuggestionsResult.b(this.b, value);
                break;
            // Ordinal 2 and any unmatched value fall here and call a.
            default:
                MeetingTimeSuggestionsResult.a(this.b, value);
                break;
        }
    }
}
