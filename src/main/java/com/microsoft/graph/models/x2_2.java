/*
 * Forwards a parse node and the held AppIdentity to one of five static AppIdentity methods. The
 * operation code stored at construction decides which method receives them.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x2_2 implements Consumer {
    public final AppIdentity target;
    public final int operation;
    public x2_2(AppIdentity target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        // Code order differs from letter order: 1 calls d and 2 calls b.
        switch (operation) {
            case 0: AppIdentity.a(target, node); break;
            case 1: AppIdentity.d(target, node); break;
            case 2: AppIdentity.b(target, node); break;
            case 3: AppIdentity.e(target, node); break;
            // Code 4 and any unlisted code call c.
            default: AppIdentity.c(target, node); break;
        }
    }
}
