/*
 * Forwards a ParseNode to one of four static AttackSimulationUser methods, picking the method with
 * the index fixed at construction and passing the bound user instance as the first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j4 implements Consumer {
    public final int a;
    public final AttackSimulationUser b;

    public j4(AttackSimulationUser attackSimulationUser, int caseIndex) {
        this.a = caseIndex;
        this.b = attackSimulationUser;
    }

    @Override
    public final void accept(Object o) {
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                AttackSimulationUser.a(this.b, node);
                return;
            case 1:
                AttackSimulationUser.b(this.b, node);
                return;
            case 2:
                AttackSimulationUser.d(this.b, node);
                return;
            // Every index other than 0, 1 and 2, including negatives, ends up calling c.
            default:
                AttackSimulationUser.c(this.b, node);
                return;
        }
    }
}
