/*
 * Pairs a FileStorageContainerViewpoint with a selector so it can serve as a Consumer of
 * ParseNode: selector 0 calls the static b, and every other value calls a, each with the target
 * and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dn implements Consumer {
    public final int a;
    public final FileStorageContainerViewpoint b;
    public dn(FileStorageContainerViewpoint target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                FileStorageContainerViewpoint.b(b, (ParseNode) n);
                break;
            default:
                FileStorageContainerViewpoint.a(b, (ParseNode) n);
                break;
        }
    }
}
