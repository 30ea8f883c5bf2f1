/*
 * Holds one CaseEscaped instance and a fixed slot number, and accept passes each incoming
 * ParseNode, with that instance, to the static CaseEscaped method the slot selects.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CaseEscapedFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final CaseEscaped escaped;

    public CaseEscapedFieldConsumer(final CaseEscaped escaped, final int index) {
        this.index = index;
        this.escaped = escaped;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> CaseEscaped.e(this.escaped, n);
            case 1 -> CaseEscaped.c(this.escaped, n);
            case 2 -> CaseEscaped.d(this.escaped, n);
            case 3 -> CaseEscaped.g(this.escaped, n);
            case 4 -> CaseEscaped.h(this.escaped, n);
            // Slots 0 to 4 are matched explicitly; 5 and any other value, even -1, land here, so
            // no index throws.
            default -> CaseEscaped.f(this.escaped, n);
        }
    }
}
