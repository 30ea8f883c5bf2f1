/*
 * Pairs a SimulationAutomation with a selector fixed in the constructor. Each accept casts its
 * argument to ParseNode and calls one of ten static SimulationAutomation methods with the
 * automation and that node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SimulationAutomation's handlers, chosen by index.
 */
public final class bb0 implements Consumer {
    public final int a;
    public final SimulationAutomation b;

    /**
     * Arguments are stored as given. Neither the instance nor the selector is checked here, so a
     * null automation is handed on unchanged.
     */
    public bb0(final SimulationAutomation automation, final int kind) {
        this.a = kind;
        this.b = automation;
    }

    @Override
    public final void accept(final Object pNode) {
        // For example, 8 picks k, and 9 or higher picks i.
        switch (a) {
            case 0: SimulationAutomation.l(b, (ParseNode) pNode); break;
            case 1: SimulationAutomation.d(b, (ParseNode) pNode); break;
            case 2: SimulationAutomation.f(b, (ParseNode) pNode); break;
            case 3: SimulationAutomation.e(b, (ParseNode) pNode); break;
            case 4: SimulationAutomation.c(b, (ParseNode) pNode); break;
            case 5: SimulationAutomation.g(b, (ParseNode) pNode); break;
            case 6: SimulationAutomation.h(b, (ParseNode) pNode); break;
            case 7: SimulationAutomation.j(b, (ParseNode) pNode); break;
            case 8: SimulationAutomation.k(b, (ParseNode) pNode); break;
            default: SimulationAutomation.i(b, (ParseNode) pNode); break;
        }
    }
}
