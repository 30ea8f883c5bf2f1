/*
 * Dispatches a parse node with the held RequestSchedule to one of four static RequestSchedule
 * methods, selected by the operation code set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x50 implements Consumer {
    public final RequestSchedule target;
    public final int operation;
    public x50(RequestSchedule target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: RequestSchedule.d(target, node); break;
            case 1: RequestSchedule.c(target, node); break;
            case 2: RequestSchedule.a(target, node); break;
            // Code 3 and every unlisted code call b.
            default: RequestSchedule.b(target, node); break;
        }
    }
}
