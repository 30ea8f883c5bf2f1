/*
 * Routes a parse node and the held PlannerAssignedToTaskBoardTaskFormat to static method d for
 * code 0, or to c for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x00 implements Consumer {
    public final PlannerAssignedToTaskBoardTaskFormat target;
    public final int operation;
    public x00(PlannerAssignedToTaskBoardTaskFormat target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: PlannerAssignedToTaskBoardTaskFormat.d(target, node); break;
            // Every code except 0 reaches c, so only two behaviors exist.
            default: PlannerAssignedToTaskBoardTaskFormat.c(target, node); break;
        }
    }
}
