/*
 * Pairs a LabelsRoot with a fixed slot; each accept call sends the node and the root to the static
 * LabelsRoot method that slot picks, one of six.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class LabelsRootFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final LabelsRoot root;

    public LabelsRootFieldConsumer(final LabelsRoot root, final int index) {
        this.index = index;
        this.root = root;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> LabelsRoot.e(this.root, n);
            case 1 -> LabelsRoot.c(this.root, n);
            case 2 -> LabelsRoot.h(this.root, n);
            case 3 -> LabelsRoot.f(this.root, n);
            case 4 -> LabelsRoot.g(this.root, n);
            // Slot 5 and any value not matched above, including negatives, end at d.
            default -> LabelsRoot.d(this.root, n);
        }
    }
}
