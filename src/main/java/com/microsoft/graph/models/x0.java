/*
 * Forwards a parse node and the held AccountTargetContent to static method a when the operation
 * code is 0, and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x0 implements Consumer {
    public final AccountTargetContent target;
    public final int operation;
    public x0(AccountTargetContent target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: AccountTargetContent.a(target, node); break;
            // Any nonzero code, negative ones included, takes this branch.
            default: AccountTargetContent.b(target, node); break;
        }
    }
}
