/*
 * Holds a BlobContainerEvidence and a selector. On accept, it passes the argument cast to
 * ParseNode, plus that evidence, to one of three static BlobContainerEvidence methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class j implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final BlobContainerEvidence b;

    /**
     * The raw Consumer type means accept takes Object; a non-ParseNode argument fails with
     * ClassCastException before any target method runs.
     */
    @Override
    public final void accept(Object node) {
        // 0 runs j, 1 runs i, and other values run k.
        switch (a) {
            case 0 -> BlobContainerEvidence.j(b, (ParseNode) node);
            case 1 -> BlobContainerEvidence.i(b, (ParseNode) node);
            default -> BlobContainerEvidence.k(b, (ParseNode) node);
        }
    }

    public j(BlobContainerEvidence containerEvidence, int selector) {
        this.a = selector;
        this.b = containerEvidence;
    }
}
