/*
 * Pairs an AttackSimulationRoot with an ordinal and implements Consumer<ParseNode>, so accept
 * hands each node and the root to one of eight static methods, c through j. The case table fixes
 * the mapping; for example, ordinal 0 calls g and ordinal 6 calls c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g4 implements Consumer<ParseNode> {
    public g4(final AttackSimulationRoot owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final AttackSimulationRoot b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                AttackSimulationRoot.g(this.b, value);
                break;
            case 1:
                AttackSimulationRoot.i(this.b, value);
                break;
            case 2:
                AttackSimulationRoot.e(this.b, value);
                break;
            case 3:
                AttackSimulationRoot.h(this.b, value);
                break;
            case 4:
                AttackSimulationRoot.f(this.b, value);
                break;
            case 5:
                AttackSimulationRoot.d(this.b, value);
                break;
            case 6:
                AttackSimulationRoot.c(this.b, value);
                break;
            // Ordinal 7 and any value outside 0 to 6, such as -2, call j.
            default:
                AttackSimulationRoot.j(this.b, value);
                break;
        }
    }
}
