/*
 * Adapts seventeen static RetentionLabel methods to a single Consumer<ParseNode> type; the slot
 * passed to the constructor picks the method, and accept calls it with the stored label and each
 * incoming node.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class RetentionLabelFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    /**
     * Held by reference and passed to each call, so all nodes this consumer receives go to the
     * same label object.
     */
    public final RetentionLabel label;

    public RetentionLabelFieldConsumer(final RetentionLabel label, final int index) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Slots 0 to 15 are listed; 16 and any other value, such as 40, reach l, so an
        // out-of-range slot calls l rather than failing.
        switch (index) {
            case 0 -> RetentionLabel.i(this.label, n);
            case 1 -> RetentionLabel.c(this.label, n);
            case 2 -> RetentionLabel.o(this.label, n);
            case 3 -> RetentionLabel.e(this.label, n);
            case 4 -> RetentionLabel.r(this.label, n);
            case 5 -> RetentionLabel.h(this.label, n);
            case 6 -> RetentionLabel.j(this.label, n);
            case 7 -> RetentionLabel.m(this.label, n);
            case 8 -> RetentionLabel.g(this.label, n);
            case 9 -> RetentionLabel.f(this.label, n);
            case 10 -> RetentionLabel.s(this.label, n);
            case 11 -> RetentionLabel.q(this.label, n);
            case 12 -> RetentionLabel.p(this.label, n);
            case 13 -> RetentionLabel.k(this.label, n);
            case 14 -> RetentionLabel.n(this.label, n);
            case 15 -> RetentionLabel.d(this.label, n);
            default -> RetentionLabel.l(this.label, n);
        }
    }
}
