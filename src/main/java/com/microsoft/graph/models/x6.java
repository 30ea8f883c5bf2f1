/*
 * Routes a parse node and the held BaseItem to one of eleven static BaseItem methods. The
 * operation code fixed at construction selects the method, so each instance always performs the
 * same call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x6 implements Consumer {
    public final BaseItem target;
    public final int operation;
    public x6(BaseItem target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        // The raw Consumer parameter is narrowed here; a non-ParseNode value throws before any
        // BaseItem method runs.
        ParseNode node = (ParseNode) n;
        switch (operation) {
            // Codes do not follow letter order (1 calls l, 9 calls d), so check the exact number
            // before reusing a code.
            case 0: BaseItem.c(target, node); break;
            case 1: BaseItem.l(target, node); break;
            case 2: BaseItem.j(target, node); break;
            case 3: BaseItem.h(target, node); break;
            case 4: BaseItem.i(target, node); break;
            case 5: BaseItem.k(target, node); break;
            case 6: BaseItem.f(target, node); break;
            case 7: BaseItem.e(target, node); break;
            case 8: BaseItem.g(target, node); break;
            case 9: BaseItem.d(target, node); break;
            // Code 10 and any out-of-range code call m.
            default: BaseItem.m(target, node); break;
        }
    }
}
