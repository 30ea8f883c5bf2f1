/*
 * Wraps a SiteRestoreArtifactsBulkAdditionRequest and a selector as a Consumer of ParseNode;
 * accept forwards the request and the node to static method o or p.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sb0 implements Consumer<ParseNode> {
    public final int a;
    public final SiteRestoreArtifactsBulkAdditionRequest b;

    public sb0(final SiteRestoreArtifactsBulkAdditionRequest target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        switch (this.a) {
            case 0: {
                SiteRestoreArtifactsBulkAdditionRequest.o(this.b, receiver);
                break;
            }
            // Selector 0 picks o; the default covers all remaining ints, so both 1 and -5 pick p.
            default: {
                SiteRestoreArtifactsBulkAdditionRequest.p(this.b, receiver);
                break;
            }
        }
    }
}
