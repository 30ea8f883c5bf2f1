/*
 * Wraps a SimulationAutomationRun and a selector as a Consumer<ParseNode>. Each accept call hands
 * the run and the node to one of four static methods of SimulationAutomationRun.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cb0 implements Consumer<ParseNode> {
    public final SimulationAutomationRun b;
    public final int a;

    public cb0(SimulationAutomationRun target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Any selector other than 0, 1 or 2 reaches c.
        switch(a) {
            case 0: SimulationAutomationRun.f(b, n); break;
            case 1: SimulationAutomationRun.d(b, n); break;
            case 2: SimulationAutomationRun.e(b, n); break;
            default: SimulationAutomationRun.c(b, n); break;
        }
    }
}
