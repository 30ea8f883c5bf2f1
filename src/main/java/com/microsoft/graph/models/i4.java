/*
 * Binds an AttackSimulationTrainingUserCoverage to a fixed selector so that accept forwards each
 * ParseNode and that coverage object to one of three static helpers on its class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i4 implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.AttackSimulationTrainingUserCoverage b;
    public i4(com.microsoft.graph.models.AttackSimulationTrainingUserCoverage coverage, int selector) {
        this.a = selector;
        this.b = coverage;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                AttackSimulationTrainingUserCoverage.c(this.b, n);
            break;
            case 1:
                AttackSimulationTrainingUserCoverage.a(this.b, n);
            break;
            // Selector 2 and any value other than 0 or 1 reach b, so 2 and 9 both call it.
            default:
                AttackSimulationTrainingUserCoverage.b(this.b, n);
            break;
        }
    }
}
