/*
 * Wraps an AttackSimulationSimulationUserCoverage and a selector so that a Consumer call can reach
 * one of six static methods of that class. Each call is given the wrapped instance and the
 * argument cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h4 implements Consumer {
    public final int a;
    /**
     * Passed as the first argument of every dispatched call; it is not checked for null here.
     */
    public final AttackSimulationSimulationUserCoverage b;
    

    public h4(AttackSimulationSimulationUserCoverage coverageArg, int selector) {
        this.a = selector;
        this.b = coverageArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 1 maps to b, and 5 or any value outside 0 to 4 maps to a.
        switch (this.a) {
            case 0:
                AttackSimulationSimulationUserCoverage.c(b, (ParseNode) defaultValue);
                break;
            case 1:
                AttackSimulationSimulationUserCoverage.b(b, (ParseNode) defaultValue);
                break;
            case 2:
                AttackSimulationSimulationUserCoverage.d(b, (ParseNode) defaultValue);
                break;
            case 3:
                AttackSimulationSimulationUserCoverage.f(b, (ParseNode) defaultValue);
                break;
            case 4:
                AttackSimulationSimulationUserCoverage.e(b, (ParseNode) defaultValue);
                break;
            default:
                AttackSimulationSimulationUserCoverage.a(b, (ParseNode) defaultValue);
        }
    }
}
