/*
 * Hands a parse node and the held AssignedTrainingInfo to one of four static methods on that type,
 * selected by the operation code fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x3 implements Consumer {
    public final AssignedTrainingInfo target;
    public final int operation;
    public x3(AssignedTrainingInfo target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: AssignedTrainingInfo.c(target, node); break;
            case 1: AssignedTrainingInfo.d(target, node); break;
            case 2: AssignedTrainingInfo.a(target, node); break;
            // Code 3, and any value outside 0 to 2, call b.
            default: AssignedTrainingInfo.b(target, node); break;
        }
    }
}
