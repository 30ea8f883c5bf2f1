/*
 * Adapts a BlobEvidence and a selector into a Consumer that sends each ParseNode it gets, with
 * that evidence, to one static BlobEvidence method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final BlobEvidence b;

    /**
     * accept takes Object because Consumer is raw; the ParseNode cast is the only type check on
     * the argument.
     */
    @Override
    public final void accept(Object node) {
        // 0 to 3 select l, k, i and j; 4 or any other value selects m.
        switch (a) {
            case 0 -> BlobEvidence.l(b, (ParseNode) node);
            case 1 -> BlobEvidence.k(b, (ParseNode) node);
            case 2 -> BlobEvidence.i(b, (ParseNode) node);
            case 3 -> BlobEvidence.j(b, (ParseNode) node);
            default -> BlobEvidence.m(b, (ParseNode) node);
        }
    }

    public k(BlobEvidence blobEvidence, int selector) {
        this.a = selector;
        this.b = blobEvidence;
    }
}
