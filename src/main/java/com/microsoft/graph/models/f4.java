/*
 * Consumer that forwards each ParseNode to one of three static AttackSimulationRepeatOffender
 * methods, always passing the offender captured at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f4 implements Consumer {
    public final int a;
    public final AttackSimulationRepeatOffender b;

    public f4(final AttackSimulationRepeatOffender offender, final int index) {
        this.a = index;
        this.b = offender;
    }

    @Override
    public final void accept(final Object o) {
        // Index 0 and 1 pick c and a; any other value, such as 2 or -1, reaches b.
        switch (a) {
            case 0:
                AttackSimulationRepeatOffender.c(b, (ParseNode) o);
                return;
            case 1:
                AttackSimulationRepeatOffender.a(b, (ParseNode) o);
                return;
            default:
                AttackSimulationRepeatOffender.b(b, (ParseNode) o);
                return;
        }
    }
}
