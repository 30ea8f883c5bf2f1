/*
 * Binds an AlteredQueryToken and an ordinal; accept forwards each ParseNode and the token to
 * static d, c or b for ordinals 0 to 2, and to a otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g2_2 implements Consumer<ParseNode> {
    /**
     * Stored as given, with no range check on the ordinal.
     */
    public g2_2(final AlteredQueryToken owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final AlteredQueryToken b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                AlteredQueryToken.d(this.b, value);
                break;
            case 1:
                AlteredQueryToken.c(this.b, value);
                break;
            case 2:
                AlteredQueryToken.b(this.b, value);
                break;
            // Ordinal 3 and all unmatched values, such as -1, call a.
            default:
                AlteredQueryToken.a(this.b, value);
                break;
        }
    }
}
