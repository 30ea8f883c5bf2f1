/*
 * Forwards a parse node, with the held Storage instance, to one of three static Storage methods:
 * index 0 calls a, index 1 calls b and any other index calls c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gc0 implements Consumer {

    public final Storage b;
    public final int a;

    public gc0(Storage storage, int index) {
        this.a = index;
        this.b = storage;
    }

    @Override
    public final void accept(Object node) {
        // The index is final, so repeated calls take the same branch.
        switch (a) {
            case 0:
                Storage.a(b, (ParseNode) node);
                return;
            case 1:
                Storage.b(b, (ParseNode) node);
                return;
            default:
                Storage.c(b, (ParseNode) node);
        }
    }
}
