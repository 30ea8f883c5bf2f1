/*
 * Adapts a VmMetadata and a selector into a Consumer that forwards each ParseNode it receives to
 * one static VmMetadata method, together with the bound metadata.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class i4 implements Consumer {
    // index of the field deserializer to run
    public final int a;
    public final VmMetadata b;

    @Override
    public final void accept(Object node) {
        // 0 to 3 select b, e, c and d; anything else, 4 included, selects a.
        switch (a) {
            case 0 -> VmMetadata.b(b, (ParseNode) node);
            case 1 -> VmMetadata.e(b, (ParseNode) node);
            case 2 -> VmMetadata.c(b, (ParseNode) node);
            case 3 -> VmMetadata.d(b, (ParseNode) node);
            default -> VmMetadata.a(b, (ParseNode) node);
        }
    }

    public i4(VmMetadata metadata, int selector) {
        this.a = selector;
        this.b = metadata;
    }
}
